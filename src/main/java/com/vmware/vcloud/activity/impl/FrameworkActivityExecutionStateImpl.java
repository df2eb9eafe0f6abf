/*
 * Wraps the execution state an activity was submitted with and forwards nearly every call to it.
 * The outcome methods both record the value in an ActivityCompletionData and fire a matching event
 * through the delegate, so current listeners hear it at once and a future created later can be
 * replayed the same outcome through populateActivityFutureTask. The supervision request lives in
 * the delegate's parameters under a fixed key, so it stays with the state rather than with this
 * wrapper. Events built here name the wrapper as their emitter, but their EmitterInfo comes from
 * the delegate.
 */
package com.vmware.vcloud.activity.impl;

import com.vmware.vcloud.activity.ActivityParameters;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisionRequest;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.PartialFailureActivityEvent;
import com.vmware.vcloud.activity.events.ProgressActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;
import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Wraps the execution state an activity was submitted with and forwards its calls to it. The
 * outcome the framework records here (result, exception, partial failure, progress) is fired as
 * an event through the delegate, so the activity's future and listeners receive it, and is kept
 * so that a later future can be populated with it. The supervision request is kept among the
 * delegate's parameters, so it travels with the state.
 */
public class FrameworkActivityExecutionStateImpl<V> implements FrameworkActivityExecutionState<V> {

   /**
    * Every forwarding method uses this; the constructor refuses null so those calls cannot fail
    * later.
    */
   private final ActivityExecutionState<V> delegateActivityExecutionState;

   /**
    * Built during field initialization, before the constructor assigns the delegate;
    * ActivityCompletionData only stores this reference, so no delegate call happens that early.
    */
   private final ActivityCompletionData<V> activityCompletionData = new ActivityCompletionData<V>(this);

   public FrameworkActivityExecutionStateImpl(ActivityExecutionState<V> delegateActivityExecutionState) {
      this.delegateActivityExecutionState = Objects.requireNonNull(delegateActivityExecutionState);
   }

   @Override
   public ActivitySupervisionRequest getActivitySupervisionRequest() {
      // A value of another type stored under the same key would throw ClassCastException at this
      // cast.
      return (ActivitySupervisionRequest) getParameters().getParameter(STORED_FUTURES_PARAMETER_KEY);
   }

   @Override
   public void setActivitySupervisionRequest(ActivitySupervisionRequest activitySupervisionRequest) {
      // Null clears the stored request instead of storing a null value under the key.
      if (activitySupervisionRequest != null) {
         getParameters().setParameter(STORED_FUTURES_PARAMETER_KEY, activitySupervisionRequest);
      } else {
         getParameters().removeParameter(STORED_FUTURES_PARAMETER_KEY);
      }
   }

   @Override
   public void setExecutionException(ExecutionException executionException) {
      // Recorded before the event fires, so a listener that populates another future while
      // handling the event already sees the outcome.
      this.activityCompletionData.setExecutionException(executionException);
      fireActivityEvent(new ExceptionActivityEvent(this, executionException));
   }

   @Override
   public void setPartialFailure(ExecutionException partialFailure) {
      // A partial failure does not mark the activity complete; a later future replayed from here
      // gets only this event until a result or exception is set.
      this.activityCompletionData.setPartialFailureException(partialFailure);
      fireActivityEvent(new PartialFailureActivityEvent(this, partialFailure));
   }

   @Override
   public void setProgress(int progress) {
      // Progress is fired but not recorded, so a future populated later never receives it.
      fireActivityEvent(new ProgressActivityEvent(this, progress));
   }

   @Override
   public void setResult(V result) {
      // Same record-then-fire order as the exception path. If both a result and an exception are
      // set, replay sends only the exception.
      this.activityCompletionData.setResult(result);
      fireActivityEvent(new ResultActivityEvent<V>(this, result));
   }

   @Override
   public <T> void populateActivityFutureTask(ActivityFutureTask<T> activityFutureTask) {
      // Replays in order: partial failure if any, then exception, else result if complete.
      // Example: after setPartialFailure(p) and setResult(r), the future receives the partial
      // failure for p, then the result r.
      this.activityCompletionData.populateActivityFutureTask(activityFutureTask);
   }

   @Override
   public <T> ActivityFutureTask<T> toActivityFutureTask(boolean cancelable) {
      // Delegated as is; the returned task is not populated with the recorded outcome here.
      return this.delegateActivityExecutionState.toActivityFutureTask(cancelable);
   }

   @Override
   public boolean completeTransitionTo(Class<? extends ActivityPhase> nextPhase) {
      return this.delegateActivityExecutionState.completeTransitionTo(nextPhase);
   }

   @Override
   public void fireActivityEvent(ActivityEvent activityEvent) {
      // Listeners are held by the delegate, so events fired by the outcome setters reach the
      // listeners added through addEventListener.
      this.delegateActivityExecutionState.fireActivityEvent(activityEvent);
   }

   @Override
   public boolean addEventListener(ActivityEventListener activityEventListener) {
      return this.delegateActivityExecutionState.addEventListener(activityEventListener);
   }

   @Override
   public boolean removeEventListener(ActivityEventListener activityEventListener) {
      return this.delegateActivityExecutionState.removeEventListener(activityEventListener);
   }

   @Override
   public EmitterInfo getEmitterInfo() {
      // Also the source info of every event this wrapper builds, since ActivityEvent reads it from
      // its emitter.
      return this.delegateActivityExecutionState.getEmitterInfo();
   }

   @Override
   public boolean isCancelRequested() {
      return this.delegateActivityExecutionState.isCancelRequested();
   }

   @Override
   public void setCancelRequested(boolean canceled) {
      this.delegateActivityExecutionState.setCancelRequested(canceled);
   }

   @Override
   public String getCurrentPhase() {
      return this.delegateActivityExecutionState.getCurrentPhase();
   }

   @Override
   public String getActivityName() {
      return this.delegateActivityExecutionState.getActivityName();
   }

   @Override
   public URI getClientURI() {
      return this.delegateActivityExecutionState.getClientURI();
   }

   @Override
   public URI getEntityURI() {
      return this.delegateActivityExecutionState.getEntityURI();
   }

   @Override
   public void setEntityURI(URI entityURI) {
      this.delegateActivityExecutionState.setEntityURI(entityURI);
   }

   @Override
   public ActivityParameters getParameters() {
      return this.delegateActivityExecutionState.getParameters();
   }

   @Override
   public <T, E extends Enum<E>> T getParameter(E name) {
      return this.delegateActivityExecutionState.getParameter(name);
   }

   @Override
   public <E extends Enum<E>> void setParameter(E name, Object value) {
      this.delegateActivityExecutionState.setParameter(name, value);
   }

   @Override
   public <E extends Enum<E>> boolean containsParameter(E name) {
      return this.delegateActivityExecutionState.containsParameter(name);
   }

   @Override
   public String toString() {
      return "FrameworkActivityExecutionState [delegateActivityExecutionState="
         + this.delegateActivityExecutionState + "]";
   }
}
