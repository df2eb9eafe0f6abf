/*
 * Builds an activity execution state from a client's initial state. It copies the client and
 * entity URIs, the parameters and the listeners, and can wrap itself in a future task that listens
 * to it.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.executors.AbstractActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;

import java.util.Map;

public class EntityActivityExecutionState<V> extends AbstractActivityExecutionState<V> {

   @SuppressWarnings( { "unchecked", "rawtypes" } )
   public EntityActivityExecutionState( Class<?> activityClass, InitialActivityState initialActivityState ) {
      // The raw cast lets any class be passed where the superclass expects an activity class typed
      // to V.
      super( (Class) activityClass, initialActivityState.getClientURI(), initialActivityState.getEntityURI() );

      // The copy is made at construction, so parameters or listeners added to the initial state
      // afterwards are not seen here.
      for ( Map.Entry<String, Object> entry : initialActivityState.getInitialParameters().entrySet() ) {
         setParameter( entry.getKey(), entry.getValue() );
      }
      for ( ActivityEventListener activityEventListener : initialActivityState.getEventListeners() ) {
         addEventListener( activityEventListener );
      }
   }

   public ActivityFutureTask<V> toActivityFutureTask( boolean isCancellable ) {
      final ActivityFutureTask<V> future = ActivityFutureTask.<V> create( this, isCancellable );
      // The future is registered as a listener on this state so that it receives this state's
      // events.
      addEventListener( future );
      return future;
   }
}
