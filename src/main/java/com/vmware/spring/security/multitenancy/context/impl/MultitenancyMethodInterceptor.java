/*
 * Answers getTenant and setTenant calls on a proxied security context from its own tenant field. A
 * writeReplace call returns a serializable replacement, and every other call goes on to the target
 * context.
 */
package com.vmware.spring.security.multitenancy.context.impl;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.security.core.context.SecurityContext;

/**
 * <p>Implementation of {@link MethodInterceptor} that provides
 * an in-memory multi-tenancy implementation of the security context.</p>
 * 
 */
final class MultitenancyMethodInterceptor implements MethodInterceptor {
  private boolean proxyTargetClass;
  private Object tenant;

  public MultitenancyMethodInterceptor(boolean proxyTargetClass) {
    this.proxyTargetClass = proxyTargetClass;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MultitenancyMethodInterceptor)) {
      return false;
    }

    MultitenancyMethodInterceptor otherInterceptor = (MultitenancyMethodInterceptor) other;

    // Equality and the hash depend only on the tenant. proxyTargetClass is not compared.
    if (tenant == null ^ otherInterceptor.tenant == null) {
      return false;
    } else if (tenant != null && otherInterceptor.tenant != null && !tenant.equals(otherInterceptor.tenant)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return tenant == null ? -1 : tenant.hashCode();
  }

  @Override
  public Object invoke(MethodInvocation invocation) throws Throwable {
    assert invocation != null;

    // Dispatch is by method name only, so any proxied method named getTenant or setTenant is
    // answered here whatever its parameters.
    if ("getTenant".equals(invocation.getMethod().getName())) {
      return tenant;
    } else if ("setTenant".equals(invocation.getMethod().getName())) {
      // The first argument becomes the tenant. The call never reaches the target and returns null.
      tenant = invocation.getArguments()[0];
      return null;
    } else if ("writeReplace".equals(invocation.getMethod().getName())) {
      // The replacement records the target, the tenant and the proxy mode, so its readResolve can
      // rebuild an equivalent proxy on deserialization.
      return new SerializableMultitenantSecurityContextProxy(
          (SecurityContext) invocation.getThis(),
          tenant,
          proxyTargetClass);
    } else {
      return invocation.proceed();
    }
  }
}
