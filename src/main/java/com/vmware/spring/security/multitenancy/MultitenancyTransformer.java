package com.vmware.spring.security.multitenancy;

/**
 * <p>Multi-tenancy based transformers transform non multi-tenancy aware
 * security implementations to multi-tenancy aware implementations.</p>
 * 
 */
public interface MultitenancyTransformer {
  /**
   * Converts the current security context in {@link SecurityContextHolder#getContext()}
   * to be multi-tenancy aware.
   * 
   * @see MultitenantSecurityContext
   */
  void applyMultitenancy();
}
