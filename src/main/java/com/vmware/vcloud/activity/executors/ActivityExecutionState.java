package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.events.ActivityEventEmitter;

import java.net.URI;

/**
 * The {@code ActivityExecutionState} is the internal state of an executing Activity, which also emits and listens
 * for activity events.
 *
 * The {@link AbstractActivityExecutionState} class implements most of this interface's methods.
 *
 * @param <V>
 *            The type of result of the activity
 */
public interface ActivityExecutionState<V> extends ActivityEventEmitter, ActivityState, ActivityFutureTaskFactory {
   /**
    * Transitions the currentPhase to {@code nextPhase}.
    *
    * @param nextPhase
    *           the phase to transition to
    * @return boolean indicating whether the transition occurred
    */
   boolean completeTransitionTo(Class<? extends ActivityPhase> nextPhase);

   /**
    * Returns whether a parameter with the given name is set.
    *
    * @param name
    *           the parameter name
    * @return {@code true} if the parameter is present
    */
   <E extends Enum<E>> boolean containsParameter(E name);

   /**
    * Requests that the underlying activity should cancel execution when possible.
    *
    * @param canceled
    *           the cancel indicator
    */
   void setCancelRequested(boolean canceled);

   <E extends Enum<E>> void setParameter(E name, Object value);

   /**
    * Sets the URI of the entity targeted by the activity.
    *
    * @param entityURI
    *           The entity's URI
    */
   void setEntityURI(URI entityURI);
}
