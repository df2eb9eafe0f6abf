package com.vmware.spring.security.multitenancy.context;

import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Extends the {@link SecurityContext} interface by adding in the concept
 * of a <em>tenant</em>.</p>
 * 
 */
public interface MultitenantSecurityContext extends SecurityContext {
  /**
   * Gets the active tenant for this security context.
   * 
   * @return the tenant; <tt>null</tt> if not set.
   */
  Object getTenant();

  /**
   * Sets the active tenant for this security context.
   * 
   * @param tenant the tenant; <tt>null</tt> if not set.
   */
  void setTenant(Object tenant);
}
