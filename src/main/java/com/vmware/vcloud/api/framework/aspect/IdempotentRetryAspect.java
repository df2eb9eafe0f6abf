/*
 * Runs the intercepted call in a loop, returning the first successful result and starting a new
 * attempt after each idempotent insert failure. The attempt counter decides when the loop gives
 * up.
 */
package com.vmware.vcloud.api.framework.aspect;

import com.vmware.vcloud.api.framework.idempotent.IdempotentInsertException;
import com.vmware.vcloud.api.presentation.service.InvalidStateException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.ProxyMethodInvocation;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(AspectOrder.OUT_TRANSACTION)
public class IdempotentRetryAspect implements MethodInterceptor {

   /**
    * The check runs after the increment, so the call runs up to MAX_RETRIES + 1 = 6 times.
    */
   private static final int MAX_RETRIES = 5;

   @Override
   public Object invoke(MethodInvocation methodInvication) throws Throwable {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            // Each pass proceeds a fresh clone of a Spring proxy invocation, because an invocation
            // that has already proceeded cannot rerun its interceptor chain from the start; any
            // other invocation is reused as is.
            MethodInvocation attempt = methodInvication instanceof ProxyMethodInvocation
                  ? ((ProxyMethodInvocation) methodInvication).invocableClone() : methodInvication;
            return attempt.proceed();
         } catch (IdempotentInsertException idempotentInsertException) {
            // Only IdempotentInsertException is retried. Other exceptions propagate at once. The
            // sixth failure becomes InvalidStateException UNABLE_TO_CREATE.
            if (numAttempts > MAX_RETRIES) {
               // Only the insert exception's cause is wrapped, with an empty message-argument
               // array.
               throw new InvalidStateException(idempotentInsertException.getCause(), MessageId.UNABLE_TO_CREATE,
                     new Object[0]);
            }
         }
      }

   }

}
