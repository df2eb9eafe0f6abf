package com.vmware.vcloud.activity.impl;

import com.vmware.vcloud.activity.events.ActivityEventEmitter;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.PartialFailureActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The outcome of an activity: its result or its exception, and any partial failure. It fills an
 * {@link ActivityFutureTask} by passing it the events the activity would have fired, with the
 * given emitter as their source.
 */
class ActivityCompletionData<V> {

   private final ActivityEventEmitter activityEventEmitter;

   private final AtomicBoolean complete = new AtomicBoolean();
   private final AtomicReference<V> result = new AtomicReference<V>();
   private final AtomicReference<ExecutionException> executionException =
      new AtomicReference<ExecutionException>();
   private final AtomicReference<ExecutionException> partialFailureException =
      new AtomicReference<ExecutionException>();

   ActivityCompletionData(ActivityEventEmitter activityEventEmitter) {
      this.activityEventEmitter = activityEventEmitter;
   }

   void setResult(V result) {
      this.result.set(result);
      complete.set(true);
   }

   void setExecutionException(ExecutionException executionException) {
      this.executionException.set(executionException);
      complete.set(true);
   }

   void setPartialFailureException(ExecutionException partialFailureException) {
      this.partialFailureException.set(partialFailureException);
   }

   boolean isComplete() {
      return complete.get();
   }

   /**
    * The partial failure goes first, then the exception if there is one, else the result. An
    * activity that has not completed passes only its partial failure.
    */
   @SuppressWarnings("unchecked")
   <T> void populateActivityFutureTask(ActivityFutureTask<T> activityFutureTask) {
      if (partialFailureException.get() != null) {
         activityFutureTask.onActivityEvent(
            new PartialFailureActivityEvent(activityEventEmitter, partialFailureException.get()));
      }
      if (executionException.get() != null) {
         activityFutureTask.onActivityEvent(
            new ExceptionActivityEvent(activityEventEmitter, executionException.get()));
      } else if (complete.get()) {
         activityFutureTask.onActivityEvent(
            new ResultActivityEvent<T>(activityEventEmitter, (T) result.get()));
      }
   }
}
