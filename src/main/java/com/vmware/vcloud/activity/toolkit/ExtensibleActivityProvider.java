/*
 * Asks each delegate provider in list order and post-processes the first non-null activity with
 * the inherited bean post-processors. The superclass's autowiring does not run, because create is
 * replaced here and super.create is never called.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;
import com.vmware.vcloud.activity.executors.ActivityProvider;

import java.util.Collections;
import java.util.List;

/**
 * Aggregates multiple configured Activity providers; the first one that creates the activity wins.
 */
public class ExtensibleActivityProvider extends SpringActivityProvider {

   /**
    * Starts empty, so create returns null until setActivityProviders is called. volatile makes a
    * replaced list visible to other threads.
    */
   private volatile List<ActivityProvider> activityProviders = Collections.emptyList();

   @SuppressWarnings( "unchecked" )
   @Override
   public <V, T extends Activity<V>> Activity<V> create( Class<T> activityClass )
            throws ActivityInstantiationException {
      return (Activity<V>) create( activityClass.getName() );
   }

   @Override
   public <V> Activity<V> create( String activityClass ) throws ActivityInstantiationException {
      for ( ActivityProvider activityProvider : activityProviders ) {
         Activity<V> activity = activityProvider.create( activityClass );
         if ( activity != null ) {
            // The boolean result of post-processing is ignored, and the activity is returned
            // either way.
            postProcessActivityBean( activityClass, activity );
            return activity;
         }
      }
      // Null when no delegate produced an instance, which matches the not-found result of
      // DefaultActivityProvider.
      return null;
   }

   public final void setActivityProviders( List<ActivityProvider> activityProviders ) {
      // The list reference is stored as given, not copied.
      this.activityProviders = activityProviders;
   }
}
