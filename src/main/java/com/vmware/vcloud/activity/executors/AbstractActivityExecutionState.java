/*
 * Holds the mutable state of one running activity: its client and entity URIs, the name of its
 * current phase, a one-way cancel flag and a parameter map keyed by enum name. It also relays
 * activity events to registered listeners. Fields are atomics, so state can be read and changed
 * from different threads. Cancellation goes through fireActivityEvent, which lets the cancel event
 * through only the first time the flag flips. Listeners that answer a cancel event by requesting
 * cancel again therefore do not loop.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.ActivityParameters;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventEmitter;
import com.vmware.vcloud.activity.events.ActivityEventEmitterTemplate;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.CancelationRequestedActivityEvent;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.EmitterInfoFactory;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractActivityExecutionState<V> implements ActivityExecutionState<V>, ActivityEventEmitter {
   private final String activityName;
   private final URI clientURI;
   /**
    * The only URI that can change after construction, through setEntityURI; the constructor does
    * not check it, so it may be null.
    */
   private final AtomicReference<URI> entityURI = new AtomicReference<URI>();
   // the current phase is stored as the phase class name
   private final AtomicReference<String> currentPhase = new AtomicReference<String>();
   /**
    * Starts false and is only ever set to true, by the compare-and-set in fireActivityEvent.
    */
   private final AtomicBoolean cancelRequested = new AtomicBoolean();

   private final ActivityParameters parameters = new ActivityParameters();

   private final ActivityEventEmitterTemplate eventEmitter = new ActivityEventEmitterTemplate();

   /**
    * activityClass and clientURI must be non-null and fail fast with a NullPointerException naming
    * the argument. Only the class name is kept, and together with clientURI it defines equality.
    */
   protected AbstractActivityExecutionState(Class<?> activityClass, URI clientURI, URI entityURI) {
      Objects.requireNonNull(activityClass, "activityClass");
      Objects.requireNonNull(clientURI, "clientURI");
      activityName = activityClass.getName();
      this.clientURI = clientURI;
      this.entityURI.set(entityURI);
   }

   @Override
   public final boolean addEventListener(ActivityEventListener eventListener) {
      return eventEmitter.addEventListener(eventListener);
   }

   /**
    * {@inheritDoc}
    *
    * This implementation fires a {@link CancelationRequestedActivityEvent} through
    * {@link #fireActivityEvent(ActivityEvent)}.
    *
    * TODO This override allows subclasses to also override this method
    * and NOT call the super method and not fire the event.
    */
   @Override
   public void setCancelRequested(boolean canceled) {
      this.fireActivityEvent(new CancelationRequestedActivityEvent(this));
   }

   @Override
   public final boolean completeTransitionTo(Class<? extends ActivityPhase> nextPhase) {
      // Stores the phase class name, so getCurrentPhase returns null until the first transition;
      // ActivityFutureTask.cancel(false) uses that null to detect an activity that has not
      // started. Always reports success.
      currentPhase.getAndSet(nextPhase.getName());
      return true;
   }

   @Override
   public final <E extends Enum<E>> boolean containsParameter(E name) {
      // Enum constants are turned into keys with toString, the same mapping setParameter and
      // getParameter use, so all three agree on the key.
      return parameters.getParameterMap().containsKey(name.toString());
   }

   protected final void setParameter(String name, Object value) {
      // A null value removes the entry instead of storing null, so after setParameter(X, null),
      // containsParameter(X) returns false.
      if (value != null) {
         parameters.setParameter(name, value);
      } else {
         parameters.removeParameter(name);
      }
   }

   @Override
   public boolean isCancelRequested() {
      return cancelRequested.get();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof AbstractActivityExecutionState)) {
         return false;
      }
      AbstractActivityExecutionState<?> that = (AbstractActivityExecutionState<?>) obj;
      // Equality and hashCode use only the activity name and client URI; phase, entity URI, cancel
      // flag and parameters are ignored, so two states stay equal while their runtime values
      // differ.
      return Objects.equals(activityName, that.activityName) && Objects.equals(clientURI, that.clientURI);
   }

   @Override
   public int hashCode() {
      return Objects.hash(activityName, clientURI);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();

      builder.append("AbstractActivityExecutionState [activityName=");
      builder.append(activityName);
      builder.append(", clientURI=");
      builder.append(clientURI);
      builder.append(", entityURI=");
      builder.append(entityURI);
      builder.append(", currentPhase=");
      builder.append(currentPhase);
      builder.append(", cancelRequested=");
      builder.append(cancelRequested);
      builder.append(", parameters(size)=");
      // Only the parameter count is printed, not the values.
      builder.append(parameters.getParameterMap().size());
      builder.append("]");

      return builder.toString();
   }

   @Override
   public final void fireActivityEvent(ActivityEvent activityEvent) {
      if (activityEvent instanceof CancelationRequestedActivityEvent) {
         // compareAndSet succeeds for just one caller, so the cancel event is fired at most once
         // per state and later cancel events are dropped. Every other event type passes straight
         // through.
         if (cancelRequested.compareAndSet(false, true)) {
            eventEmitter.fireActivityEvent(activityEvent);
         }
      } else {
         eventEmitter.fireActivityEvent(activityEvent);
      }
   }

   @Override
   public final String getCurrentPhase() {
      return currentPhase.get();
   }

   @Override
   public final EmitterInfo getEmitterInfo() {
      return EmitterInfoFactory.create(this);
   }

   @Override
   public String getActivityName() {
      return activityName;
   }

   @Override
   public final URI getClientURI() {
      return clientURI;
   }

   @Override
   public final URI getEntityURI() {
      return entityURI.get();
   }

   @Override
   public void setEntityURI(URI entityURI) {
      this.entityURI.set(entityURI);
   }

   @SuppressWarnings("unchecked")
   @Override
   public final <T, E extends Enum<E>> T getParameter(E name) {
      // Unchecked cast: the caller's expected type T is not checked here, so a mismatch surfaces
      // as a ClassCastException where the caller uses the value.
      return (T) parameters.getParameter(name.toString());
   }

   @Override
   public final ActivityParameters getParameters() {
      // Returns the field itself, so callers see and can change this state's parameters directly.
      return parameters;
   }

   @Override
   public final boolean removeEventListener(ActivityEventListener eventListener) {
      return eventEmitter.removeEventListener(eventListener);
   }

   @Override
   public final <E extends Enum<E>> void setParameter(E name, Object value) {
      setParameter(name.toString(), value);
   }
}
