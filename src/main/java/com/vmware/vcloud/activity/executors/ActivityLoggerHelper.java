/*
 * Hands out activity loggers and, as a Spring post-processor, injects one into each bean right
 * after the bean is instantiated. For every bean it builds a logger named after the bean's runtime
 * class. It then calls each method whose single parameter type is ActivityLogger or a subtype,
 * with that logger as the argument.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.impl.ActivityLoggerImpl;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.lang.reflect.Method;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessorAdapter;
import org.springframework.util.ReflectionUtils;

public final class ActivityLoggerHelper extends InstantiationAwareBeanPostProcessorAdapter {
   public static ActivityLogger getLogger(String loggerName) {
      return internalGetLogger(loggerName);
   }

   private static ActivityLoggerImpl internalGetLogger(String loggerName) {
      // Each call wraps a new ActivityLoggerImpl around the named logger obtained from
      // LoggerHelper.
      return new ActivityLoggerImpl(LoggerHelper.getLogger(loggerName));
   }

   @Override
   public boolean postProcessAfterInstantiation(final Object bean, String beanName) throws BeansException {
      // need to know which logger this bean configures
      final String loggerName = bean.getClass().getName();
      // get the logger reference
      final ActivityLoggerImpl activityLogger = internalGetLogger(loggerName);

      Class<?> beanClass = bean.getClass();
      // doWithMethods visits methods of the bean class and its superclasses, and makeAccessible
      // lets private or protected setters be invoked too.
      ReflectionUtils.doWithMethods(beanClass, new ReflectionUtils.MethodCallback() {
         @Override
         public void doWith(Method method) throws IllegalArgumentException, IllegalAccessException {
            ReflectionUtils.makeAccessible(method);
            ReflectionUtils.invokeMethod(method, bean, activityLogger);
         }
      }, new ReflectionUtils.MethodFilter() {
         /*
          * This will match any method with one parameter whose type extends
          * the ActivityLogger interface.
          */
         @Override
         public boolean matches(Method method) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            return parameterTypes.length == 1 && ActivityLogger.class.isAssignableFrom(parameterTypes[0]);
         }
      });
      // Returning true lets Spring go on to populate the bean's properties.
      return true;
   }
}
