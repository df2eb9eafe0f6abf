/*
 * Keeps an authentication and a tenant in two plain fields, with no wrapped context, and bases
 * equality and hashing on both values.
 */
package com.vmware.spring.security.multitenancy.context;

import org.springframework.security.core.Authentication;

/**
 * <p>Simple implementation of {@link MultitenantSecurityContext} that
 * holds the authentication and the tenant.</p>
 * 
 */
public class MultitenantSecurityContextImpl implements MultitenantSecurityContext {
  private static final long serialVersionUID = 1L;
  private Authentication authentication;
  private Object tenant;

  @Override
  public boolean equals(Object other) {
    // Only an exact class match passes, so a subclass instance never equals an instance of this
    // class, and the cast below cannot fail.
    if ((other == null) || !other.getClass().equals(getClass())) {
      return false;
    }

    MultitenantSecurityContext otherContext = (MultitenantSecurityContext) other;

    // The XOR is true when exactly one side is null. When both are null they count as equal, and
    // the check falls through to the tenant.
    if (getAuthentication() == null ^ otherContext.getAuthentication() == null) {
      return false;
    } else if (getAuthentication() != null && otherContext.getAuthentication() != null && !getAuthentication().equals(otherContext.getAuthentication())) {
      return false;
    }

    if (getTenant() == null ^ otherContext.getTenant() == null) {
      return false;
    } else if (getTenant() != null && otherContext.getTenant() != null && !getTenant().equals(otherContext.getTenant())) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A null field hashes as -1, so a context with neither field set hashes to -1 ^ -1 = 0.
    return (getAuthentication() == null ? -1 : getAuthentication().hashCode()) ^
           (getTenant() == null ? -1 : getTenant().hashCode());
  }

  @Override
  public Authentication getAuthentication() {
    return authentication;
  }

  @Override
  public void setAuthentication(Authentication authentication) {
    this.authentication = authentication;
  }

  @Override
  public Object getTenant() {
    return tenant;
  }

  @Override
  public void setTenant(Object tenant) {
    this.tenant = tenant;
  }
}
