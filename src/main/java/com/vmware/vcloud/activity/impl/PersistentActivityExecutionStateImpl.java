/*
 * Wraps another ActivityExecutionState and forwards almost every call to it, adding persistence of
 * phase transitions and support for resuming from a stored phase. On each transition,
 * completeTransitionTo lets the delegate decide first and only then records the left phase through
 * ActivityService. A non-null resume phase makes the object report that phase until the first
 * successful transition, after which the delegate's phase is used. The five-argument constructor
 * also stores result or failure data, which isComplete and populateActivityFutureTask rely on. The
 * service must be injected or set before any transition succeeds.
 */
package com.vmware.vcloud.activity.impl;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityParameters;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;
import com.vmware.vcloud.activity.executors.ActivityLogger;
import com.vmware.vcloud.activity.executors.ActivityLoggerHelper;
import com.vmware.vcloud.activity.executors.PersistentActivityExecutionState;
import com.vmware.vcloud.activity.persistence.ActivityService;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Autowired;

public class PersistentActivityExecutionStateImpl<V> implements
      PersistentActivityExecutionState<V> {

   /**
    * Filled by Spring autowiring or by setActivityService; completeTransitionTo calls it after
    * every successful delegate transition, so it must be set by then.
    */
   @Autowired
   private ActivityService activityService;

   private static final ActivityLogger log = ActivityLoggerHelper
         .getLogger(PersistentActivityExecutionStateImpl.class
               .getName());

   private final Activity<V> activity;
   private final ActivityExecutionState<V> delegateActivityExecutionState;

   /**
    * Name of the phase being resumed from; null means this is not a resume, and it is only set in
    * the constructor.
    */
   private final AtomicReference<String> resumePhase = new AtomicReference<String>();
   /**
    * Becomes true once, at the first successful transition of a resume, and never goes back.
    */
   private final AtomicBoolean resumePhaseCompleted = new AtomicBoolean(false);

   /**
    * Non-null only when built with the five-argument constructor; otherwise isComplete is false
    * and populateActivityFutureTask throws.
    */
   private final ActivityCompletionData<V> activityCompletionData;

   public PersistentActivityExecutionStateImpl(Activity<V> activity,
         ActivityExecutionState<V> delegateActivityExecutionState) {
      // A null resume phase makes isResumeComplete true from the start, so the delegate's phase is
      // always used.
      this(activity, delegateActivityExecutionState, null);
   }

   public PersistentActivityExecutionStateImpl(Activity<V> activity,
         ActivityExecutionState<V> delegateActivityExecutionState,
         String resumePhase) {
      this.activity = Objects.requireNonNull(activity);
      this.delegateActivityExecutionState = Objects
            .requireNonNull(delegateActivityExecutionState);
      this.resumePhase.set(resumePhase);
      this.activityCompletionData = null;
   }

   public PersistentActivityExecutionStateImpl(Activity<V> activity,
         ActivityExecutionState<V> activityExecutionState,
         V result, ExecutionException executionException,
         ExecutionException partialFailureException) {
      this.activity = Objects.requireNonNull(activity);
      this.delegateActivityExecutionState = Objects
            .requireNonNull(activityExecutionState);
      // This constructor leaves resumePhase null, so it never runs in resume mode.
      this.activityCompletionData = new ActivityCompletionData<V>(this);
      // An execution exception takes precedence and the result is then not stored; the
      // partial-failure exception is stored in both cases.
      if (executionException != null) {
         this.activityCompletionData.setExecutionException(executionException);
      } else {
         this.activityCompletionData.setResult(result);
      }
      this.activityCompletionData
      .setPartialFailureException(partialFailureException);
   }


   @Override
   public boolean completeTransitionTo(
         Class<? extends ActivityPhase> nextPhase) {
      // Captured before the delegate call so that the phase recorded below is the one being left,
      // even if another thread finishes the resume meanwhile.
      boolean doingResume = !isResumeComplete();
      String currentPhase;

      if (doingResume) {
         currentPhase = this.resumePhase.get();
      } else {
         currentPhase = this.delegateActivityExecutionState.getCurrentPhase();
         // When the delegate has no current phase yet, the next phase's class name is recorded as
         // the phase being completed.
         if (currentPhase == null) {
            currentPhase = nextPhase.getName();
         }
      }

      // On failure nothing is persisted and the resume flag stays false, so a later call retries
      // from the same resume phase.
      if (!this.delegateActivityExecutionState
            .completeTransitionTo(nextPhase)) {
         // The logger is static and shared by all instances; holding its lock keeps
         // configure(this) and the debug call together so another thread's configure cannot come
         // between them.
         synchronized (log) {
            log.configure(this);
            log.debug(
                  "Failed to transition to the next phase: {0}",
                  nextPhase);
         }
         return false;
      }

      // Persists only after the delegate accepted the transition, passing the phase left and the
      // phase entered.
      this.activityService.completeActivityPhase(this.activity, currentPhase,
            this, nextPhase);

      // compareAndSet lets exactly one caller mark the resume finished and log it, even under
      // concurrent transitions.
      if (doingResume && this.resumePhaseCompleted.compareAndSet(false, true)) {
         synchronized (log) {
            log.configure(this);
            log.debug(
                  "Resumed activity at phase {0}", this.resumePhase);
         }
      }
      return true;
   }

   @Override
   public void fireActivityEvent(ActivityEvent activityEvent) {
      this.delegateActivityExecutionState.fireActivityEvent(activityEvent);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PersistentActivityExecutionState [activity=");
      builder.append(this.activity);
      builder.append(", resumePhase=");
      builder.append(this.resumePhase);
      builder.append(", resumePhaseCompleted=");
      builder.append(this.resumePhaseCompleted);
      builder.append(", delegateActivityExecutionState=");
      builder.append(this.delegateActivityExecutionState);
      builder.append("]");
      return builder.toString();
   }

   @Override
   public boolean addEventListener(ActivityEventListener eventListener) {
      return this.delegateActivityExecutionState
            .addEventListener(eventListener);
   }

   @Override
   public boolean removeEventListener(ActivityEventListener eventListener) {
      return this.delegateActivityExecutionState.removeEventListener(
            eventListener);
   }

   @Override
   public boolean isCancelRequested() {
      return this.delegateActivityExecutionState.isCancelRequested();
   }

   @Override
   public String getCurrentPhase() {
      // While resuming, the stored phase is reported because the delegate has not yet reached it.
      if (!isResumeInProgress()) {
         return this.delegateActivityExecutionState.getCurrentPhase();
      } else {
         return this.resumePhase.get();
      }
   }

   @Override
   public EmitterInfo getEmitterInfo() {
      return this.delegateActivityExecutionState.getEmitterInfo();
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
   public void setCancelRequested(boolean cancel) {
      this.delegateActivityExecutionState.setCancelRequested(cancel);
   }

   @Override
   public <E extends Enum<E>> void setParameter(E name, Object value) {
      this.delegateActivityExecutionState.setParameter(name, value);
   }

   @Override
   public <E extends Enum<E>> boolean containsParameter(E name) {
      return this.delegateActivityExecutionState.containsParameter(name);
   }

   private boolean isResumeOperation() {
      return this.resumePhase.get() != null;
   }

   /**
    * True when not resuming or after the first successful transition; for example resumePhase "X"
    * with the flag false gives false.
    */
   private boolean isResumeComplete() {
      return !isResumeOperation() || this.resumePhaseCompleted.get();
   }

   /**
    * Equivalent to the negation of isResumeComplete, since a non-resume is already complete.
    */
   private boolean isResumeInProgress() {
      return isResumeOperation() && !isResumeComplete();
   }

   @Override
   public <T> ActivityFutureTask<T> toActivityFutureTask(
         boolean isCancellable) {
      return this.delegateActivityExecutionState
            .toActivityFutureTask(isCancellable);
   }

   @Override
   public <T> void populateActivityFutureTask(
         ActivityFutureTask<T> activityFutureTask) {
      // Fails fast with NullPointerException unless the completion-data constructor was used.
      Objects.requireNonNull(this.activityCompletionData);
      this.activityCompletionData.populateActivityFutureTask(activityFutureTask);
   }

   @Override
   public boolean isComplete() {
      return this.activityCompletionData != null ?
            this.activityCompletionData.isComplete() : false;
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
   public String getActivityName() {
      return this.delegateActivityExecutionState.getActivityName();
   }

   /**
    * Setter alternative to field injection, for creating instances outside Spring.
    */
   public final void setActivityService(ActivityService activityService) {
      this.activityService = activityService;
   }

   @Override
   public void setEntityURI(URI entityURI) {
      this.delegateActivityExecutionState.setEntityURI(entityURI);
   }


}
