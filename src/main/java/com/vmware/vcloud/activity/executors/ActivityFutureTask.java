/*
 * Adapts an activity's event stream into a Future. It listens to an ActivityExecutionState,
 * records the first result or exception, releases waiters on a one-shot latch and re-fires each
 * accepted event to its own listeners. Instances come only from create, which registers the future
 * on the state and adds a listener that forwards cancel events back to the state. Cancellation is
 * a request, not an interrupt: cancel marks the future and asks the state to stop, while
 * completion still waits for a result or exception event. A read-write lock keeps listener
 * registration from interleaving with event handling, so a listener added after completion still
 * hears the outcome.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventEmitterTemplate;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.CancelationRequestedActivityEvent;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.EmitterInfoFactory;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.PartialFailureActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ActivityFutureTask<V> implements ActivityEventListener, ActivityFuture<V> {
   /**
    * Fixed at creation; when false, cancel() refuses every request without touching the state.
    */
   private final AtomicBoolean cancelable;
   private final ActivityEventEmitterTemplate activityEventEmitter = new ActivityEventEmitterTemplate();
   private final ActivityExecutionState<V> activityExecutionState;
   /**
    * Holds the first ExecutionException reported; once set, get and get(timeout) throw it instead
    * of returning a result.
    */
   private final AtomicReference<ExecutionException> exception = new AtomicReference<ExecutionException>();

   /**
    * Event handling takes the read lock, so several events may be handled at once.
    * addEventListener takes the write lock, so a new listener is added either before an event is
    * handled or after it finishes, never during.
    */
   private final ReadWriteLock eventLock = new ReentrantReadWriteLock();

   private final AtomicBoolean partialFailure = new AtomicBoolean();
   private final AtomicReference<ExecutionException> partialFailureException =
      new AtomicReference<ExecutionException>();
   /**
    * Marks that null was accepted as the result, because the result reference alone cannot tell
    * "no result yet" from "result is null".
    */
   private final AtomicBoolean nullResult = new AtomicBoolean();
   private final AtomicReference<V> result = new AtomicReference<V>();
   /**
    * Counted down on the first result or exception; isDone and both get methods depend on it.
    */
   private final CountDownLatch resultLatch = new CountDownLatch(1);
   /**
    * Seeded from the state's cancel flag at construction, so a future made for an
    * already-cancelled state reports isCancelled true.
    */
   private final AtomicBoolean canceled;

   public static <V> ActivityFutureTask<V> create(final ActivityExecutionState<V> activityExecutionState,
         boolean cancelable) {
      ActivityFutureTask<V> activityFutureTask = new ActivityFutureTask<V>(activityExecutionState, cancelable);
      // Registration makes every event the state fires flow into onActivityEvent.
      activityExecutionState.addEventListener(activityFutureTask);
      activityFutureTask.addEventListener(new ActivityEventListener() {
         @Override
         public void onActivityEvent(ActivityEvent activityEvent) {
            // Pushes cancel requests made on the future back to the state. This does not loop,
            // because the state fires its cancel event only while its flag flips from false to
            // true, so a second setCancelRequested(true) arriving here fires nothing.
            if (activityEvent instanceof CancelationRequestedActivityEvent) {
               activityExecutionState.setCancelRequested(true);
            }
         }
      });
      return activityFutureTask;
   }

   private ActivityFutureTask(ActivityExecutionState<V> activityExecutionState, boolean cancelable) {
      this.cancelable = new AtomicBoolean(cancelable);
      this.activityExecutionState = activityExecutionState;
      this.canceled = new AtomicBoolean(this.activityExecutionState.isCancelRequested());
   }

   @Override
   public boolean addEventListener(ActivityEventListener eventListener) {
      eventLock.writeLock().lock();
      try {
         // Returns false with no replay when the emitter does not accept the listener.
         if (!activityEventEmitter.addEventListener(eventListener)) {
            return false;
         }

         /*
          * As this {@link ActivityEventListener} may be added after {@link #resultLatch} has been counted down, the
          * result or {@link ExecutionException} is re-fired through the emitter.
          */
         if (isDone()) {
            // An exception takes precedence over a result, in the same order the get methods check
            // them.
            if (exception.get() != null) {
               activityEventEmitter.fireActivityEvent(new ExceptionActivityEvent(this, exception.get()));
            } else {
               activityEventEmitter.fireActivityEvent(new ResultActivityEvent<V>(this, result.get()));
            }
         }

         return true;
      } finally {
         eventLock.writeLock().unlock();
      }
   }

   /**
    * See {@link java.util.concurrent.FutureTask#cancel(boolean)}
    */
   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      // Without interruption allowed, cancel only goes ahead before the activity's first phase
      // transition; once getCurrentPhase is non-null, the running activity is left alone and false
      // is returned.
      if (!mayInterruptIfRunning) {
         // {@link #cancel} ultimately calls
         // {@link ActivityExecutionState#setCancelRequested(boolean)}
         if (activityExecutionState.getCurrentPhase() != null) {
            return false;
         }
      }

      return cancel();
   }

   /**
    * This is non-blocking cancellation method and should return immediately.
    * <p>
    * See {@link java.util.concurrent.FutureTask#cancel(boolean)}
    */
   @Override
   public boolean cancel() {
      if (!cancelable.get()) {
         return false;
      }
      // if the task has already been completed then there's no way to cancel
      if (isDone()) {
         // report whether it was canceled before completion
         return canceled.get();
      }
      // canceled.compareAndSet(false, true) will only evaluate to true once
      if (canceled.compareAndSet(false, true)) {
         activityExecutionState.setCancelRequested(true);
      }
      // Returns true whether this call or an earlier one set the flag. The activity still
      // completes later through its own result or exception event.
      return true;
   }

   @Override
   public ActivityState getActivityState() {
      return activityExecutionState;
   }

   /**
    * Fires the {@link ActivityEvent} to the {@link #activityEventEmitter}.
    *
    * @param activityEvent
    *           the event to fire
    */
   @Override
   public void fireActivityEvent(ActivityEvent activityEvent) {
      activityEventEmitter.fireActivityEvent(activityEvent);
   }

   @Override
   public V get() throws InterruptedException, ExecutionException {
      // Blocks until a result or exception event arrives; cancel() itself does not count the latch
      // down.
      resultLatch.await();
      if (exception.get() != null) {
         throw exception.get();
      }
      return result.get();
   }

   @Override
   public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      // await returns false when the timeout elapses before completion, and that becomes a
      // TimeoutException.
      if (!resultLatch.await(timeout, unit)) {
         throw new TimeoutException();
      }

      if (exception.get() != null) {
         throw exception.get();
      }
      return result.get();
   }

   @Override
   public ExecutionException getPartialFailure() {
      return partialFailureException.get();
   }

   @Override
   public boolean isCancelled() {
      return canceled.get();
   }

   @Override
   public boolean isDone() {
      return resultLatch.getCount() == 0;
   }

   @Override
   public boolean isPartialFailure() {
      return partialFailure.get();
   }

   @SuppressWarnings("unchecked")
   @Override
   public void onActivityEvent(ActivityEvent activityEvent) {
      eventLock.readLock().lock();
      try {
         // Example: a null result arrives first, sets nullResult, is stored and fired, and
         // releases the latch; a later result "x" then returns early because nullResult is set. If
         // "x" came first instead, a later null sets nullResult but fails the compareAndSet on
         // result and is dropped.
         if (activityEvent instanceof ResultActivityEvent) {
            ResultActivityEvent<V> event = (ResultActivityEvent<V>) activityEvent;
            final V resultValue = event.getResult();
            if (resultValue == null) {
               // a null can ONLY be the result once.
               if (!nullResult.compareAndSet(false, true)) {
                  return;
               }
            } else if (nullResult.get()) {
               // a null result has already been recorded.
               return;
            }
            // if the result could not be recorded, do not allow it to be fired.
            if (!result.compareAndSet(null, resultValue)) {
               return;
            }
            fireActivityEvent(activityEvent);
            resultLatch.countDown();
         } else if (activityEvent instanceof ExceptionActivityEvent) {
            ExceptionActivityEvent event = (ExceptionActivityEvent) activityEvent;
            // Only the first exception is stored and fired. The latch is counted down every time,
            // which has no effect after the first.
            if (exception.compareAndSet(null, event.getExecutionException())) {
               fireActivityEvent(activityEvent);
            }
            resultLatch.countDown();
         } else if (activityEvent instanceof PartialFailureActivityEvent) {
            // Only the first partial failure is kept and fired; it does not complete the future or
            // release the latch.
            if (partialFailure.compareAndSet(false, true)) {
               PartialFailureActivityEvent partialFailureActivityEvent = (PartialFailureActivityEvent) activityEvent;
               partialFailureException.set(partialFailureActivityEvent.getExecutionException());
               fireActivityEvent(activityEvent);
            }
         } else if (activityEvent instanceof CancelationRequestedActivityEvent) {
            // cancel() marks this future and asks the state to cancel, which the state has already
            // done when the event came from it. The event is then passed on to this future's
            // listeners, including the forwarding listener from create.
            cancel();
            fireActivityEvent(activityEvent);
         } else {
            fireActivityEvent(activityEvent);
         }
      } finally {
         eventLock.readLock().unlock();
      }
   }

   @Override
   public boolean removeEventListener(ActivityEventListener eventListener) {
      // Removal does not take the lock, unlike adding, because no replay is involved.
      return activityEventEmitter.removeEventListener(eventListener);
   }

   @Override
   public final EmitterInfo getEmitterInfo() {
      return EmitterInfoFactory.create(this);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActivityFutureTask [activityExecutionState=");
      builder.append(activityExecutionState);
      builder.append(", exception=");
      builder.append(exception);
      builder.append(", partialFailure=");
      builder.append(partialFailure);
      builder.append(", partialFailureException=");
      builder.append(partialFailureException);
      builder.append(", nullResult=");
      builder.append(nullResult);
      builder.append(", result=");
      builder.append(result);
      builder.append(", canceled=");
      builder.append(canceled);
      builder.append("]");
      return builder.toString();
   }
}
