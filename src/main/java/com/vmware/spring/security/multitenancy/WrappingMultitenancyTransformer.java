package com.vmware.spring.security.multitenancy;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.context.WrappingMultitenantSecurityContext;

import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Multi-tenancy transformers that wraps the specified security context
 * with the implementation of {@link WrappingMultitenantSecurityContext}.</p>
 * 
 */
public class WrappingMultitenancyTransformer extends
    AbstractMultitenancyTransformer {

  @Override
  protected MultitenantSecurityContext applyMultitenancy(SecurityContext context) {
    // The wrapper delegates authentication to the given context and keeps the tenant itself,
    // starting at null.
    return new WrappingMultitenantSecurityContext(context);
  }
}
