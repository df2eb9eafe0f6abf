package com.vmware.spring.security.multitenancy.aop;

import com.vmware.spring.security.multitenancy.AopMultitenancyTransformer;
import com.vmware.spring.security.multitenancy.MultitenancyTransformer;
import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.context.impl.MultitenancyUtils;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * <p>Abstract implementation of a tenant based {@link MethodInterceptor advice}.</p>
 * 
 */
public abstract class AbstractTenantAdvice implements MethodInterceptor {
  /**
   * Shared by every advice that has no transformer set; its proxy flag stays false.
   */
  private static final MultitenancyTransformer DEFAULT_TRANSFORMER = new AopMultitenancyTransformer();
  private MultitenancyTransformer transformer;

  /**
   * Empty constructor for use by subclasses.
   */
  protected AbstractTenantAdvice() {
  }

  /**
   * Called by {@link #invoke(MethodInvocation)} to determine which tenant to set
   * on the security context based on the specified method that is being intercepted.
   * 
   * @param method the reflected method that is being invoked.
   * @param arguments the arguments to the method.
   * @param target the target object that is being invoked. 
   * 
   * @return the tenant to use when invoking the target method, <tt>null</tt> if 
   * no tenant can be determined.
   */
  protected abstract Object determineTenant(Method method, Object[] arguments, Object target);

  /**
   * Invokes the specified method, ensuring that the <tt>tenant</tt> on the security
   * context is maintained properly. This includes, setting the tenant before 
   * invoking the specified method and restoring it to the original tenant
   * after the method is invoked.
   * 
   * @param method the method that is being invoked.
   * 
   * @return the result from the method.
   * 
   * @throws Throwable if an exception occurs invoking the method.
   */
  public final Object invoke(MethodInvocation method) throws Throwable {
    // Must run before the tenant is read, because MultitenancyUtils.getContext() throws
    // IllegalStateException when the holder's context is not multitenant.
    transform();
    // Captured before the try block so the finally can always restore it, a null tenant included,
    // which keeps nested advised calls correct.
    Object originalTenant = MultitenancyUtils.getContext().getTenant();
    try {
      // The arguments are cloned so determineTenant cannot alter the array the invocation proceeds
      // with. Whatever it returns, null included, becomes the tenant.
      Object newTenant = determineTenant(method.getMethod(), method.getArguments().clone(), method.getThis());
      MultitenancyUtils.getContext().setTenant(newTenant);
      return method.proceed();
    } finally {
      // Restored even when determineTenant or the method throws, so the tenant never leaks past
      // this call.
      MultitenancyUtils.getContext().setTenant(originalTenant);
    }
  }

  /**
   * Applies context transformation (if required) for multi-tenancy support.
   * 
   * @see #getTransformer()
   */
  protected void transform() {
    // Skips the transformer when the holder already has a multitenant context, so only the first
    // advised call on a context converts it.
    if (!(SecurityContextHolder.getContext() instanceof MultitenantSecurityContext)) {
      getTransformer().applyMultitenancy();
    }
  }

  /**
   * Gets the transformer to use for transforming the security context.
   * This method never returns <tt>null</tt>. If no {@link #setTransformer(MultitenancyTransformer)} 
   * was called with a non-<tt>null</tt> value, the default value 
   * is {@link AopMultitenancyTransformer}.
   * 
   * @return the transformer.
   * 
   * @see #setTransformer(MultitenancyTransformer)
   */
  public MultitenancyTransformer getTransformer() {
    // Setting null falls back to the shared default instead of failing.
    return transformer == null ? DEFAULT_TRANSFORMER : transformer;
  }

  /**
   * Sets the transformer that should be used for things like ensuring
   * that the security context is properly prepared for multi-tenancy support.
   * 
   * @param transformer the transformer.
   */
  public void setTransformer(MultitenancyTransformer transformer) {
    this.transformer = transformer;
  }
}
