/*
 * Extends reflective activity creation with Spring. Classes are looked up in the bean class loader
 * first, each new activity passes through the configured InstantiationAwareBeanPostProcessors, and
 * then the application context's bean factory autowires and initializes it. Spring supplies the
 * context and the class loader through the Aware callbacks. Without them, lookup falls back to the
 * parent's loader and autowiring is skipped.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanClassLoaderAware;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class SpringActivityProvider extends DefaultActivityProvider implements
         ApplicationContextAware,
         BeanClassLoaderAware {

   private ApplicationContext applicationContext;
   private ClassLoader beanClassLoader;
   /**
    * The empty default means no post-processing until setActivityBeanPostProcessors is called.
    * volatile publishes a replaced list to other threads.
    */
   private volatile List<InstantiationAwareBeanPostProcessor> activityBeanPostProcessors = new ArrayList<InstantiationAwareBeanPostProcessor>();

   @Override
   public <V> Activity<V> create( String activityClass ) throws ActivityInstantiationException {
      // The parent calls the overridden loadClass below, so the bean class loader is tried first.
      final Activity<V> activity = super.create( activityClass );
      // A class that was not found stays null and skips both post-processing and autowiring.
      if ( activity == null ) {
         return null;
      }
      // Post-processing runs before autowiring, and a false result from it does not stop
      // autowiring.
      postProcessActivityBean( activityClass, activity );
      // Autowire activity so it can obtain needed spring beans.
      autowireActivityBean( activity );
      return activity;
   }

   @Override
   public final void setApplicationContext( ApplicationContext applicationContext ) throws BeansException {
      this.applicationContext = applicationContext;
   }

   @Override
   public void setBeanClassLoader( ClassLoader classLoader ) {
      this.beanClassLoader = classLoader;
   }

   @Override
   protected Class<?> loadClass( String activityClass ) throws ClassNotFoundException {
      Class<?> clazz = null;
      try {
         if ( beanClassLoader != null ) {
            clazz = beanClassLoader.loadClass( activityClass );
         }
      } catch ( IllegalStateException e ) {
      } // class loader not available
      catch ( ClassNotFoundException e ) {
      }
      // Both exceptions from the bean class loader are swallowed so lookup falls back to the
      // parent's loader. A ClassNotFoundException from the parent's loader propagates and makes
      // create return null.
      if ( clazz == null ) {
         clazz = super.loadClass( activityClass );
      }
      return clazz;
   }

   private <V> void autowireActivityBean( Activity<V> activity ) throws ActivityInstantiationException {
      if ( applicationContext == null ) {
         return; // There's no dependency we can autowire anyway.
      }

      AutowireCapableBeanFactory beanFactory = applicationContext.getAutowireCapableBeanFactory();
      try {
         // autowireBean injects dependencies. initializeBean then runs Aware callbacks, bean
         // post-processors and init methods, using the class name as the bean name.
         beanFactory.autowireBean( activity );
         beanFactory.initializeBean( activity, activity.getClass().getName() );
      } catch ( BeansException e ) {
         // Spring failures surface from create as ActivityInstantiationException.
         throw new ActivityInstantiationException( e );
      }
   }

   /**
    * Processors run in list order; the first that returns false stops the rest, and the method
    * returns false. activityClass is passed as the bean name.
    */
   protected <V> boolean postProcessActivityBean( String activityClass, Activity<V> activity ) {
      for ( InstantiationAwareBeanPostProcessor activityBeanPostProcessor : activityBeanPostProcessors ) {
         if ( !activityBeanPostProcessor.postProcessAfterInstantiation( activity, activityClass ) ) {
            return false;
         }
      }
      return true;
   }

   public final void setActivityBeanPostProcessors(
            List<InstantiationAwareBeanPostProcessor> activityBeanPostProcessors ) {
      this.activityBeanPostProcessors = activityBeanPostProcessors;
   }
}
