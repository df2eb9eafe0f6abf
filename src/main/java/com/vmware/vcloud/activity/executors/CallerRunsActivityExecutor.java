package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.hooks.ActivityExecutorHookRegistry;
import com.vmware.vcloud.activity.hooks.ActivityHook;
import com.vmware.vcloud.activity.hooks.ActivityPhaseHook;
import com.vmware.vcloud.activity.impl.FrameworkActivityExecutionStateImpl;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.supervisors.CallerRunsActivitySupervisor;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * An implementation of Activity Executor that can be used to execute and manage Activities that can yield themselves
 * back to the submitting caller thread.
 */
public class CallerRunsActivityExecutor implements DelegateActivityExecutor, ActivityExecutorHookRegistry {
    private static final Logger logger = LoggerHelper.getLogger(CallerRunsActivityExecutor.class.getName());

    /**
     * Maps each activity's emitter info to its runner. Entries exist only while submit's call to
     * run is on the stack.
     */
    private final ConcurrentMap<EmitterInfo, ActivityRunner<?>> activities =
            new ConcurrentHashMap<EmitterInfo, ActivityRunner<?>>();

    private final ActivitySupervisor activitySupervisor;

    /* Hooks and configuration */
    private Collection<Runnable> afterPhaseExecuteHooks = Collections.emptyList();
    /**
     * Defaults are empty lists, so runners get no hooks unless a setter supplies them.
     */
    private Collection<Runnable> beforePhaseExecuteHooks = Collections.emptyList();
    private Collection<ActivityHook> activityHooks = Collections.emptyList();
    private Collection<ActivityPhaseHook> activityPhaseHooks = Collections.emptyList();

    /**
     * With no supervisor given, a CallerRunsActivitySupervisor is used.
     */
    public CallerRunsActivityExecutor() { activitySupervisor = new CallerRunsActivitySupervisor(); }

    public CallerRunsActivityExecutor(ActivitySupervisor activitySupervisor) {
        this.activitySupervisor = activitySupervisor;
    }

    /** {@inheritDoc} */
    @Override
    public <T> ActivityFuture<T> submit(Activity<T> activity, InitialActivityState initialActivityState) {
        // Builds the execution state from the initial state, keyed by the activity's class.
        ActivityExecutionState<T> activityExecutionState = initialActivityState.toActivityExecutionState(
                activity.getClass());
        return submit(activity, activityExecutionState);
    }

    @Override
    public <T> ActivityFuture<T> submit(final Activity<T> activity,
                                        ActivityExecutionState<T> activityExecutionState) {
        /**
         * Notify any ActivityHook of submission to underlying delegate.
         */
        for (ActivityHook activityHook : this.activityHooks) {
            // CHECKSTYLE:OFF
            try {
                // A failing hook is logged and submission continues.
                activityHook.onActivityDelegateSubmit(activity, activityExecutionState);
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                logger.error(t, "Unable to execute ActivityHook: {0}", activityHook);
            }
        }

        // The completion handler and the runner share this one state object, so resume advances
        // the same state the runner reads.
        final FrameworkActivityExecutionState<T> activityState =
                new FrameworkActivityExecutionStateImpl<T>(activityExecutionState);
        final ActivityRunner<?>[] runnerHolder = new ActivityRunner<?>[1];

        ActivityRunner<T> activityRunner =
                new ActivityRunner<T>(new ActivitySupervisorCompletionHandler() {
                    @Override
                    public void onComplete(Class<? extends ActivityPhase> nextPhase) {
                        // The activity resumes on whichever thread calls onComplete.
                        resume(activityState, nextPhase, runnerHolder[0]);
                    }
                },
                        activitySupervisor,
                        activity,
                        activityState);
        runnerHolder[0] = activityRunner;

        // Add this activity to a map keyed on the emitterInfo.
        activities.put(activityState.getEmitterInfo(), activityRunner);


        // Register hooks with the activity runner.
        activityRunner.setActivityHooks(activityHooks);
        // Hooks are set after the runner is built but before run, so the first phase already sees
        // them.
        activityRunner.setActivityPhaseHooks(activityPhaseHooks);

        // setup other hooks.
        activityRunner.setAfterPhaseExecuteHooks(afterPhaseExecuteHooks);
        activityRunner.setBeforePhaseExecuteHooks(beforePhaseExecuteHooks);

        // Run the activity runner on the caller's thread directly.  The activity runner deals with all
        // asynch operations, yielding its thread, and lifecycle.
        // This thread will be used for the caller.
        activityRunner.run();

        // The activity is done running on this thread; remove it from our map of running activities.
        activities.remove(activityState.getEmitterInfo());

        // submit blocks the caller until the runner returns, whether the activity finished or
        // yielded.
        return activityRunner.getActivityFuture();
    }

    @Override
    public <T> ActivityFuture<T> submit(Activity<T> activity,
                                        ActivityExecutionState<T> activityExecutionState,
                                        Runnable onActivityCompleteRunnable) {
        // Only the two-argument submit is supported by this executor.
        throw new UnsupportedOperationException();
    }

    /**
     * Called when something external and asynchronous to the Activity has occured and the
     * CallerRunsActivityExecutor should move the ActivityRunner to the nextPhase graph and continue running.
     *
     * @param activityExecutionState the Activity being advanced.
     * @param nextPhase the phase in which to continue the move the Activity through the phase graph.
     * @param activityRunner the runner of the Activity, run again on the current thread.
     * @param <T> Type parameter following the same contract as {@link Activity}
     */
    private <T> void resume(ActivityExecutionState<T> activityExecutionState,
                            Class<? extends ActivityPhase> nextPhase,
                            ActivityRunner<?> activityRunner) {
        // The transition is recorded on the state before the runner is re-run on this thread.
        activityExecutionState.completeTransitionTo(nextPhase);

        // Runs the graph again on the current thread.
        activityRunner.run();
    }

    /** {@inheritDoc} */
    @Override
    public void setAfterPhaseExecuteHooks(Collection<Runnable> afterPhaseExecuteHooks) {
        // Stored as given. Runners copy hooks at submit, so a change here affects only later
        // submissions. A null passed here is ignored by the runner's setters.
        this.afterPhaseExecuteHooks = afterPhaseExecuteHooks;
    }

    /** {@inheritDoc} */
    @Override
    public void setBeforePhaseExecuteHooks(Collection<Runnable> beforePhaseExecuteHooks) {
        this.beforePhaseExecuteHooks = beforePhaseExecuteHooks;
    }

    /** {@inheritDoc} */
    @Override
    public void setActivityHooks(Collection<ActivityHook> activityHooks) { this.activityHooks = activityHooks; }

    /** {@inheritDoc} */
    @Override
    public void setActivityPhaseHooks(Collection<ActivityPhaseHook> activityPhaseHooks) {
        this.activityPhaseHooks = activityPhaseHooks;
    }
}
