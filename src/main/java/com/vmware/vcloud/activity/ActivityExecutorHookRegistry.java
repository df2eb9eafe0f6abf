package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.util.Collection;
import java.util.concurrent.ExecutionException;

/**
 * Receives the callbacks an activity executor runs around activities and their phases. Each setter
 * is handed a whole collection.
 */
public interface ActivityExecutorHookRegistry {
    /**
     * Set the {@link Runnable Runnables} to execute after each phase executes
     * and before computing the next phase
     * 
     * @param afterPhaseExecute the callbacks to run
     */
    void setAfterPhaseExecuteHooks(Collection<Runnable> afterPhaseExecute);

    /**
     * Set the {@link Runnable Runnables} to execute before each phase is executed
     * 
     * @param beforePhaseExecute the callbacks to run
     */
    void setBeforePhaseExecuteHooks(Collection<Runnable> beforePhaseExecute);

    /**
     * Callback hooks to register for every activity before it is submitted to
     * this activity executor
     * 
     * @param activityHooks the hooks to register
     */
    void setActivityHooks(Collection<ActivityHook> activityHooks);

    /**
     * Callback hooks to register for the phases of every activity
     * 
     * @param activityHooks the hooks to register
     */
    void setActivityPhaseHooks(Collection<ActivityPhaseHook> activityHooks);

    /**
     * Lifecycle callbacks for a whole activity. onActivitySuccess or onActivityFailure reports the
     * outcome, and afterActivityComplete follows either outcome.
     */
    public interface ActivityHook {

        /**
         * Called when an activity has successfully completed running
         * 
         * @param durableActivity the activity that completed
         * @param activityExecutionState the state of the activity
         * @param result the result of the activity
         */
        public <T> void onActivitySuccess(
            Activity<T> durableActivity,
            ActivityExecutionState<T> activityExecutionState,
            T result);

        /**
         * Called when an activity first starts executing
         * 
         * @param activity the submitted activity
         * @param activityExecutionState the state of the activity
         */
        public <T> void onActivitySubmit(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState);

        /**
         * Callback when the activity fails
         * 
         * @param durableActivity the activity that failed
         * @param activityExecutionState the state of the activity
         * @param e the failure
         */
        public <T> void onActivityFailure(
            Activity<T> durableActivity,
            ActivityExecutionState<T> activityExecutionState,
            ExecutionException e);

        /**
         * Callback to be executed after an activity has completed successfully or caused a failed exception
         * 
         * @param activity the completed activity
         * @param activityExecutionState the state of the activity
         */
        public <T> void afterActivityComplete(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState);

    }

    /**
     * Callbacks around each single phase. beforeActivityPhase runs after the state already records
     * the phase about to run, and afterActivityPhase runs before the next phase is fetched.
     */
    public interface ActivityPhaseHook {

        /**
         * Called after each {@link ActivityPhase} is executed but before its
         * next {@link ActivityPhase} is fetched.
         * 
         * @param activity the {@link Activity activity} whose phase just
         *        executed
         * @param phase the {@link ActivityPhase phase} that was just executed
         * @param activityExecutionState the {@link ActivityExecutionState
         *        state} of the {@link Activity activity} after executing the
         *        phase.
         */
        public <T> void afterActivityPhase(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState);

        /**
         * Called after updating the state of the {@link ActivityExecutionState
         * activity state} with the phase that is about to run but before
         * running the phase.
         * 
         * @param activity the {@link Activity activity} whose state has been
         *        updated to set as executing the next phase
         * @param phase the {@link ActivityPhase phase} that is about to be
         *        executed
         * @param activityExecutionState the {@link ActivityExecutionState
         *        state} of the {@link Activity activity} to be executed
         */
        public <T> void beforeActivityPhase(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState);

        /**
         * Notification that an exception occurred during an activity phase.
         * 
         * @param activity the {@link Activity activity} on which the phase
         *        exception occured
         * @param phase the {@link ActivityPhase phase} that threw an exception
         * @param activityExecutionState the {@link ActivityExecutionState
         *        state} of the {@link Activity activity} when the exception
         *        occured
         * @param activityExecutionPhaseException the unchecked exception that
         *        was thrown
         */
        public <T> void onUncaughtException(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState,
            ExecutionException activityExecutionPhaseException);

    }

    /**
     * Empty implementations of every method of both hook interfaces, so a subclass overrides only
     * the callbacks it needs. One instance can be passed to both setActivityHooks and
     * setActivityPhaseHooks. NdcActivityHook and PhaseStackActivityHook are built this way.
     */
    public abstract static class AbstractActivityHook implements ActivityHook,
            ActivityPhaseHook {

        /**
         * Does nothing by default. Runs once the activity has succeeded or failed, so an override
         * here sees both outcomes.
         */
        @Override
        public <T> void afterActivityComplete(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        }

        @Override
        public <T> void afterActivityPhase(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> executionState) {
        }

        @Override
        public <T> void onActivityFailure(
            Activity<T> durableActivity,
            ActivityExecutionState<T> activityExecutionState,
            ExecutionException e) {
        }

        /**
         * Does nothing by default. Overrides here see the activity when it first starts executing,
         * before any phase hook runs.
         */
        @Override
        public <T> void onActivitySubmit(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        }

        @Override
        public <T> void onActivitySuccess(
            Activity<T> durableActivity,
            ActivityExecutionState<T> executionState,
            T result) {
        }

        @Override
        public <T> void beforeActivityPhase(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> executionState) {
        }

        /**
         * Does nothing by default, so an uncaught phase exception is not reported by this base
         * class.
         */
        @Override
        public <T> void onUncaughtException(
            Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState,
            ExecutionException activityExecutionPhaseException) {
        }

    }
}
