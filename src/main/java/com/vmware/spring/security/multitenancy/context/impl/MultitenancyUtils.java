package com.vmware.spring.security.multitenancy.context.impl;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.impl.Messages;

import org.springframework.aop.framework.ProxyFactory;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * <p>Static utility helpers for the multi-tenancy implementation of 
 * the {@link MultitenantSecurityContext}.</p>
 * 
 */
public final class MultitenancyUtils {
  /**
   * <p>Prevents accidental creation of unwanted instances.</p>
   */
  private MultitenancyUtils() {
  }

  /**
   * <p>Creates a proxy to the specified context so that the context 
   * is aware of multi-tenancy. The returned context is also aware of
   * how it should write itself out for serialization purposes.</p>
   * 
   * @param context the context to create a proxy to.
   * @param proxyTargetClass set to <tt>true</tt> to proxy the target class
   * or <tt>false</tt> to only expose the security context's interfaces.
   * 
   * @return the proxy of the context.
   * 
   * @see ProxyFactory#setProxyTargetClass(boolean)
   */
  public static MultitenantSecurityContext proxy(SecurityContext context, boolean proxyTargetClass) {
    assert context != null;

    // The context is the proxy target, so every call other than the tenant and writeReplace
    // methods reaches it.
    ProxyFactory factory = new ProxyFactory(context);
    factory.setProxyTargetClass(proxyTargetClass);

    // getInterfaces returns only the interfaces declared directly on the context's class.
    if (!proxyTargetClass) {
      for (Class<?> clazz : context.getClass().getInterfaces()) {
        factory.addInterface(clazz);
      }
    }

    // Added in either mode so the proxy can be cast to MultitenantSecurityContext and
    // serialization finds writeReplace on it.
    factory.addInterface(MultitenantSecurityContext.class);
    factory.addInterface(WriteReplaceable.class);
    // A new interceptor per proxy keeps each context's tenant separate.
    factory.addAdvice(new MultitenancyMethodInterceptor(proxyTargetClass));
    // This library's class loader is used so the added interfaces are visible to the proxy class.
    return (MultitenantSecurityContext) factory.getProxy(MultitenantSecurityContext.class.getClassLoader());
  }

  /**
   * <p>Gets the context from {@link SecurityContextHolder#getContext()}
   * and casts it to the proper multi-tenancy aware implementation.
   * </p>
   * 
   * @return the multi-tenant aware security context.
   * 
   * @throws IllegalStateException if the context is not multi-tenant aware.
   */
  public static MultitenantSecurityContext getContext() {
    SecurityContext context = SecurityContextHolder.getContext();

    // Fails instead of returning null, so callers must transform the holder's context first.
    if (!(context instanceof MultitenantSecurityContext)) {
      throw new IllegalStateException(Messages.contextNotMultitenant());
    }

    return (MultitenantSecurityContext) context;
  }
}
