package com.vmware.spring.security.multitenancy;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * <p>Abstract implementation of {@link MultitenancyTransformer}.</p>
 * 
 */
public abstract class AbstractMultitenancyTransformer implements
    MultitenancyTransformer {
  /**
   * Empty constructor for use by subclasses.
   */
  protected AbstractMultitenancyTransformer() {
  }

  @Override
  public final void applyMultitenancy() {
    // A context that is already multitenant is left in the holder untouched, so repeated calls
    // never wrap or proxy a context twice.
    SecurityContext originalContext = SecurityContextHolder.getContext();

    if (!(originalContext instanceof MultitenantSecurityContext)) {
      MultitenantSecurityContext context = applyMultitenancy(originalContext);
      // The holder changes only when a transformation actually happened.
      SecurityContextHolder.setContext(context);
    }
  }

  /**
   * Transforms the specified context so that it becomes multitenant. Subclasses
   * implement this method to define <em>how</em> the context becomes multitenant.
   * 
   * @param context the context to apply multi-tenancy support to.
   * 
   * @return a multi-tenancy aware security context.
   */
  protected abstract MultitenantSecurityContext applyMultitenancy(
      SecurityContext context);
}
