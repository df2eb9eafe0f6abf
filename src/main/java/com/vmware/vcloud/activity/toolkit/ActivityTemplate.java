/*
 * Runs activities. Given an activity class or a class name, it asks the provider for an instance
 * and submits it to the executor with an initial state, then returns the executor's future. The
 * URI-based overloads first build a ClientActivityState from the client and entity URIs and then
 * take the same path. Every public run ends in the private run that calls submit.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityExecutor;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;
import com.vmware.vcloud.activity.executors.ActivityProvider;

import java.net.URI;

public class ActivityTemplate {

   private final ActivityExecutor activityExecutor;
   private final ActivityProvider activityProvider;

   public ActivityTemplate( ActivityExecutor activityExecutor, ActivityProvider activityProvider ) {
      this.activityExecutor = activityExecutor;
      this.activityProvider = activityProvider;
   }

   public <V> ActivityFuture<V> run( Class<? extends Activity<V>> activityClass,
            URI clientURI, URI entityURI ) {
      final InitialActivityState activityExecutionState = createInitialActivityState( clientURI, entityURI );
      return run( activityClass, activityExecutionState );
   }

   public <V> ActivityFuture<V> run( String activityClass, URI clientURI, URI entityURI ) {
      final InitialActivityState activityExecutionState = createInitialActivityState( clientURI, entityURI );
      return run( activityClass, activityExecutionState );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append( "ActivityTemplate [activityExecutor=" );
      builder.append( activityExecutor );
      builder.append( ", activityProvider=" );
      builder.append( activityProvider );
      builder.append( "]" );
      return builder.toString();
   }

   public <V> ActivityFuture<V> run( Class<? extends Activity<V>> activityClass,
            InitialActivityState initialActivityState ) {
      final Activity<V> activity;
      try {
         activity = activityProvider.create( activityClass );
      } catch ( ActivityInstantiationException e ) {
         // An instantiation failure is not declared to callers. It is rethrown as an
         // AssertionError, an unchecked Error, with the provider's exception as its cause.
         throw new AssertionError( e );
      }
      return run( activity, initialActivityState );
   }

   public <V> ActivityFuture<V> run( String activityClass, InitialActivityState initialActivityState ) {
      final Activity<V> activity;
      try {
         activity = activityProvider.create( activityClass );
      } catch ( ActivityInstantiationException e ) {
         // Same handling as the Class-based overload.
         throw new AssertionError( e );
      }
      return run( activity, initialActivityState );
   }

   /**
    * The client URI must be non-null because ClientActivityState rejects null with a
    * NullPointerException; the entity URI may be null.
    */
   private InitialActivityState createInitialActivityState( URI clientURI, URI entityURI ) {
      return new ClientActivityState( clientURI, entityURI );
   }

   /**
    * This is the single point where activities reach the executor, and the future comes straight
    * from submit.
    */
   private <V> ActivityFuture<V> run( Activity<V> activity, InitialActivityState initialActivityState ) {
      return activityExecutor.submit( activity, initialActivityState );
   }
}
