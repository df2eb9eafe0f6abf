package com.vmware.spring.security.multitenancy;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.context.impl.MultitenancyUtils;

import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Implementation of {@link MultitenancyTransformer} that uses 
 * AOP based proxying technology to ensure that the security context
 * is aware of multi-tenancy.</p>
 * 
 */
public class AopMultitenancyTransformer extends AbstractMultitenancyTransformer {
  /**
   * Defaults to false, so the proxy exposes only interfaces: those of the original context plus
   * the multitenant ones.
   */
  private boolean proxyTargetClass;

  @Override
  protected MultitenantSecurityContext applyMultitenancy(SecurityContext context) {
    // Each call creates a new proxy around the given context, and the tenant starts out null in
    // that proxy.
    return MultitenancyUtils.proxy(context, proxyTargetClass);
  }

  /**
   * <p>Gets whether the proxy should be created to proxy the 
   * target class (<tt>true</tt>) or to only expose interfaces
   * (<tt>false</tt>).</p>
   * 
   * @return <tt>true</tt> if the target class should be proxies or 
   * <tt>false</tt> otherwise.
   */
  public boolean getProxyTargetClass() {
    return proxyTargetClass;
  }

  /**
   * <p>Sets whether the proxy should be created to proxy the 
   * target class (<tt>true</tt>) or to only expose interfaces
   * (<tt>false</tt>) of the original context.</p>
   * 
   * @param proxyTargetClass indicator to set whether the target class
   * of the context should be proxied (<tt>true</tt>) or 
   * interfaces only (<tt>false</tt>).
   * 
   * @see ProxyFactory#setProxyTargetClass(boolean)
   */
  public void setProxyTargetClass(boolean proxyTargetClass) {
    this.proxyTargetClass = proxyTargetClass;
  }
}
