/*
 * Intercepts an advised call and runs it once more when it fails with a Hibernate constraint
 * violation whose constraint matches one of an injected collection of names. Any other exception,
 * or a non-matching violation, propagates unchanged. The names collection is required, and the
 * ExceptionMatcher is autowired. The interceptor is ordered outside the transaction boundary, so
 * the retry starts from outside the failed transaction.
 */
package com.vmware.vcloud.api.framework.aspect;

import java.util.Collection;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.aop.ProxyMethodInvocation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Assumes that if the first attempt fails on a foreign key constraint due to a
 * concurrent usage of that foreign key, a second attempt will succeed.
 */
@Component
@Order(AspectOrder.OUT_TRANSACTION)
public class ConstraintViolationRetryAspect implements MethodInterceptor {

   private Collection<String> foreignKeys;
   private ExceptionMatcher exceptionMatcher;

   @Override
   public Object invoke(MethodInvocation methodInvocation) throws Throwable {
      // The clone must be taken before the first proceed, because a ProxyMethodInvocation that has
      // already proceeded cannot run the rest of the advice chain again. Other invocation types
      // are reused as they are.
      MethodInvocation retryInvocation = methodInvocation instanceof ProxyMethodInvocation
            ? ((ProxyMethodInvocation) methodInvocation).invocableClone() : methodInvocation;
      try {
         return methodInvocation.proceed();
      } catch (ConstraintViolationException ex) {
         if (isForeignKeyConstraint(ex)) {
            // There is only one retry. If the second attempt fails in any way, that exception
            // propagates to the caller.
            return retryInvocation.proceed();
         } else {
            throw ex;
         }
      }
   }

   @Resource(name = "foreignKeyConstraints")
   @Required
   public void setForeignKeyConstraints(Collection<String> foreignKeys) {
      this.foreignKeys = foreignKeys;
   }

   @Autowired
   public void setExceptionMatcher(ExceptionMatcher exceptionMatcher) {
      this.exceptionMatcher = exceptionMatcher;
   }

   /**
    * Returns true on the first name the matcher accepts. An empty collection means no violation is
    * ever retried.
    */
   private boolean isForeignKeyConstraint(ConstraintViolationException constraintViolationException) {
      for (String constraintName : foreignKeys) {
         if (exceptionMatcher.matches(constraintViolationException, constraintName)) {
            return true;
         }
      }
      return false;
   }
}
