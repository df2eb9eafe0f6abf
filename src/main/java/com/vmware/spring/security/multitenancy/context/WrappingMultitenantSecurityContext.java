package com.vmware.spring.security.multitenancy.context;

import com.vmware.spring.security.multitenancy.impl.Messages;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Default implementation of {@link MultitenantSecurityContext} that
 * wraps the function of an existing context by {@link SecurityContext#setAuthentication(Authentication) setting}
 * and {@link SecurityContext#getAuthentication() getting} the property 
 * on the base context.</p>
 * 
 */
public class WrappingMultitenantSecurityContext implements
    MultitenantSecurityContext {
  private static final long serialVersionUID = 1L;
  private SecurityContext baseContext;
  private Object tenant;

  /**
   * Creates an empty security context. Users must call {@link #setBaseContext(SecurityContext)}
   * prior to calling any methods that interact with the security context.
   * 
   * @see #setBaseContext(SecurityContext)
   */
  public WrappingMultitenantSecurityContext() {
  }

  /**
   * Sets the base context to use with this multi-tenancy aware
   * security context.
   * 
   * @param baseContext the security context that drives the authentication
   * logic.
   */
  public WrappingMultitenantSecurityContext(SecurityContext baseContext) {
    setBaseContext(baseContext);
  }

  @Override
  public boolean equals(Object other) {
    // Uses instanceof, so subclasses compare by base context and tenant just like this class.
    if (!(other instanceof WrappingMultitenantSecurityContext)) {
      return false;
    }

    WrappingMultitenantSecurityContext otherContext = (WrappingMultitenantSecurityContext) other;

    // Equal only when both base contexts are null or equal and both tenants are null or equal.
    if (getBaseContext() == null ^ otherContext.getBaseContext() == null) {
      return false;
    } else if (getBaseContext() != null && otherContext.getBaseContext() != null && !getBaseContext().equals(otherContext.getBaseContext())) {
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
    // A missing base context gives -1 whatever the tenant; a null tenant leaves the base hash
    // unchanged.
    if (getBaseContext() == null) {
      return -1;
    } else if (tenant == null) {
      return getBaseContext().hashCode();
    } else {
      return getBaseContext().hashCode() ^ tenant.hashCode();
    }
  }

  @Override
  public Authentication getAuthentication() {
    // Authentication lives only in the base context, so both accessors throw IllegalStateException
    // until a base context is set.
    if (getBaseContext() == null) {
      throw new IllegalStateException(Messages.baseContextNotSet());
    }

    return getBaseContext().getAuthentication();
  }

  @Override
  public void setAuthentication(Authentication authentication) {
    if (getBaseContext() == null) {
      throw new IllegalStateException(Messages.baseContextNotSet());
    }

    getBaseContext().setAuthentication(authentication);
  }

  /**
   * Gets the base security context that drives the authentication logic.
   * 
   * @return the base security context.
   */
  protected SecurityContext getBaseContext() {
    return baseContext;
  }

  /**
   * Sets the base security context that drives the authentication logic.
   * 
   * @param baseContext the security context.
   */
  protected void setBaseContext(SecurityContext baseContext) {
    // Null is accepted here; the failure comes at the next authentication access.
    this.baseContext = baseContext;
  }

  @Override
  public Object getTenant() {
    return tenant;
  }

  @Override
  public void setTenant(Object tenant) {
    // The tenant is held only by the wrapper and never written to the base context.
    this.tenant = tenant;
  }
}
