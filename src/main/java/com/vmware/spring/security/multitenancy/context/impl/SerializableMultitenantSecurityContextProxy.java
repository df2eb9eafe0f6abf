package com.vmware.spring.security.multitenancy.context.impl;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.context.WrappingMultitenantSecurityContext;

import java.io.ObjectStreamException;

import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Implementation of {@link WrappingMultitenantSecurityContext} that
 * is written out in place of a proxied context during serialization, where
 * it is then read in and reproxied, thereby maintaining multi-tenancy support.
 * </p>
 * 
 */
final class SerializableMultitenantSecurityContextProxy extends WrappingMultitenantSecurityContext {
  private static final long serialVersionUID = 1L;
  /**
   * Kept so the rebuilt proxy uses the same proxying mode as the one written out.
   */
  private boolean proxyTargetClass;

  public SerializableMultitenantSecurityContextProxy(SecurityContext context, Object tenant, boolean proxyTargetClass) {
    super(context);
    assert context != null;
    setTenant(tenant);
    this.proxyTargetClass = proxyTargetClass;
  }

  /**
   * <p>Called when the object is being deserialized.
   * This creates a new proxy to save the context as, maintaining
   * the multi-tenancy implementation and configuration.</p>
   */
  protected Object readResolve() throws ObjectStreamException {
    // Deserialization yields a fresh proxy around the base context rather than this wrapper; the
    // tenant is copied afterwards because a new proxy starts with none.
    MultitenantSecurityContext context = MultitenancyUtils.proxy(getBaseContext(), proxyTargetClass);
    context.setTenant(getTenant());
    return context;
  }
}
