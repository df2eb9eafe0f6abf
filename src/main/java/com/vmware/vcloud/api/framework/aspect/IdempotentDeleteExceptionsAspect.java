package com.vmware.vcloud.api.framework.aspect;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.StaleStateException;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(AspectOrder.OUT_TRANSACTION)
public class IdempotentDeleteExceptionsAspect implements MethodInterceptor {

   /**
    * Returns null on success or on these two exceptions. For a non-void method, that means callers
    * get null when the row was already gone.
    */
   @Override
   public Object invoke(MethodInvocation methodInvocation) throws Throwable {
      try {
         return methodInvocation.proceed();
      } catch (StaleStateException e) {
         //swallowing so that idempotent delete of a deleted resource is not an error.
      } catch (ObjectNotFoundException e) {
         // swallowing so that idempotent delete of a deleted resource is not an error.
      }
      return null;
   }
}
