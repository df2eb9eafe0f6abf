/*
 * Creates activity instances by loading a class by name and calling its no-argument constructor
 * reflectively. Class-based requests also go through the name, so every class comes from
 * loadClass: by default the loader of classLoaderClass, which is this class unless setClass
 * changes it. A class that cannot be found yields null rather than an exception. Every other
 * reflective failure becomes an ActivityInstantiationException.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;
import com.vmware.vcloud.activity.executors.ActivityProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.springframework.stereotype.Service;

@Service
public class DefaultActivityProvider implements
         ActivityProvider {

   private Class<?> classLoaderClass;

   public DefaultActivityProvider() {
      classLoaderClass = DefaultActivityProvider.class;
   }

   @SuppressWarnings( "unchecked" )
   @Override
   public <V, T extends Activity<V>> Activity<V> create( Class<T> activityClass ) throws ActivityInstantiationException {
      // Reloads by name instead of instantiating the given Class directly, so whatever loader
      // loadClass chooses decides which class is used.
      return (Activity<V>) create( activityClass.getName() );
   }

   @Override
   public <V> Activity<V> create( String activityClass ) throws ActivityInstantiationException {
      if ( activityClass == null ) {
         throw new NullPointerException( "activityClass" );
      }
      try {
         @SuppressWarnings( "unchecked" )
         Class<Activity<V>> clazz = (Class<Activity<V>>) loadClass( activityClass );
         // A null parameter array selects the declared no-argument constructor; a class without
         // one ends in NoSuchMethodException.
         Constructor<Activity<V>> constructor = clazz.getDeclaredConstructor( (Class[]) null );
         // Lets private or package-private constructors be called.
         constructor.setAccessible( true );
         Activity<V> activity = constructor.newInstance( (Object[]) null );
         return activity;
      } catch ( ClassNotFoundException e ) {
         // We haven't found it
         return null;
      } catch ( NoSuchMethodException e ) {
         // Every reflective failure other than a missing class is wrapped, including an exception
         // thrown by the constructor itself. The null returned for a missing class lets callers
         // such as ExtensibleActivityProvider try another provider.
         throw new ActivityInstantiationException( e );
      } catch ( IllegalAccessException e ) {
         throw new ActivityInstantiationException( e );
      } catch ( InvocationTargetException e ) {
         throw new ActivityInstantiationException( e );
      } catch ( InstantiationException e ) {
         throw new ActivityInstantiationException( e );
      }
   }

   /**
    * Changes whose class loader later loadClass calls use; null is rejected.
    */
   public final void setClass( Class<?> classLoaderClass ) {
      if ( classLoaderClass == null ) {
         throw new NullPointerException( "classLoaderClass" );
      }
      this.classLoaderClass = classLoaderClass;
   }

   /**
    * Subclasses override this hook, and create relies on it for every lookup.
    */
   protected Class<?> loadClass( String activityClass ) throws ClassNotFoundException {
      assert activityClass != null;
      return classLoaderClass.getClassLoader().loadClass( activityClass );
   }
}
