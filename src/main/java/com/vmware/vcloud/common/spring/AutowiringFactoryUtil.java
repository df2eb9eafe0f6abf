package com.vmware.vcloud.common.spring;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.core.MethodParameter;

/**
 * For factories that make objects with new and autowire them later: resolves, as autowiring does
 * (by type, then qualifier or name), every bean that a class's @Autowired fields and methods ask
 * for, so that a missing or ambiguous bean shows when the factory starts rather than when its
 * first object is made.
 */
public class AutowiringFactoryUtil implements BeanFactoryAware {

   private BeanFactory beanFactory;

   @Override
   public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
      this.beanFactory = beanFactory;
   }

   /**
    * @throws BeansException if a required bean cannot be resolved
    */
   public void simulateTypeBasedAutowiring(Class<?> type) {
      for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
         for (Field field : c.getDeclaredFields()) {
            Autowired autowired = field.getAnnotation(Autowired.class);
            if (autowired != null) {
               resolve(new DependencyDescriptor(field, autowired.required()));
            }
         }
         for (Method method : c.getDeclaredMethods()) {
            Autowired autowired = method.getAnnotation(Autowired.class);
            if (autowired != null) {
               for (int i = 0; i < method.getParameterCount(); i++) {
                  resolve(new DependencyDescriptor(new MethodParameter(method, i), autowired.required()));
               }
            }
         }
      }
   }

   private void resolve(DependencyDescriptor dependency) {
      ((AutowireCapableBeanFactory) beanFactory).resolveDependency(dependency, null);
   }
}
