/*
 * Drives one activity through its phase graph on the calling thread. run asks the activity for its
 * initial phase, then calls runPhase over and over until a terminal phase comes back. Each
 * runPhase wraps the phase's invoke in the before and after hooks and records the transition. The
 * hook lists are filled by the setters before run and are shared by every phase of that run. An
 * uncaught failure becomes an ExecutionException, which is published as an event on the future and
 * stored on the execution state. Unless the run stopped on the waiting phase, the
 * activity-completed hooks fire once at the end of run.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.hooks.ActivityHook;
import com.vmware.vcloud.activity.hooks.ActivityPhaseHook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.time.StopWatch;

final class ActivityRunner<T> implements Runnable {
    /**
     * The runner owns each hook list, and the setters replace its contents rather than the
     * reference, so these lists are never null and start empty.
     */
    private final Collection<ActivityHook> activityHooks = new ArrayList<ActivityHook>();
    private final Collection<ActivityPhaseHook> activityPhaseHooks = new ArrayList<ActivityPhaseHook>();
    private final Collection<Runnable> afterPhaseExecuteHooks = new ArrayList<Runnable>();
    private final Collection<Runnable> beforePhaseExecuteHooks = new ArrayList<Runnable>();

    private final ActivitySupervisorCompletionHandler completionHandler;
    private final ActivitySupervisor activitySupervisor;
    private final Activity<T> activity;
    private final FrameworkActivityExecutionState<T> activityExecutionState;
    private final ActivityFutureTask<T> activityFuture;
    private final ActivityLogger activityLogger;

    public ActivityRunner(ActivitySupervisorCompletionHandler supervisorCompletionHandler,
                          ActivitySupervisor activitySupervisor,
                          Activity<T> activity,
                          FrameworkActivityExecutionState<T> activityExecutionState) {

        this.completionHandler = supervisorCompletionHandler;
        this.activitySupervisor = activitySupervisor;
        this.activity = activity;
        this.activityExecutionState = activityExecutionState;
        // The future is built from the shared execution state, and whether it can be cancelled
        // comes from the activity itself.
        this.activityFuture = activityExecutionState.toActivityFutureTask(activity.isCancelable());
        // The logger is named after the concrete activity class and is configured with this
        // activity's execution state before anything is logged.
        this.activityLogger = ActivityLoggerHelper.getLogger(activity.getClass().getName());
        this.activityLogger.configure(activityExecutionState);
    }

    public final ActivityFuture<T> getActivityFuture() {
        return activityFuture;
    }

    /**
     * Invoke the {@link Activity} through a graph of {@link ActivityPhase}s
     */
    @Override public final void run() {
        // Starts null and moves on only after runPhase returns, so on failure it names the phase
        // that was executing, or is null if creating the initial phase failed.
        ActivityPhase recentPhase = null;
        StopWatch activityStopWatch = new StopWatch();

        try {
            // Start stop watch
            activityStopWatch.start();
            // Create the first phase in the graph
            recentPhase = activity.createInitialActivityPhase(activityExecutionState, activitySupervisor,
                                                              completionHandler);

            // Each pass runs one phase; a terminal return value ends the loop, and a phase that
            // throws leaves it through the catch blocks below.
            while (!recentPhase.isTerminal()) {
                // Start stop watch for the phase
                StopWatch phaseStopWatch = new StopWatch();
                // The name is taken before the call because runPhase returns the next phase, and
                // the timing message belongs to the phase that just ran.
                String phaseName = recentPhase.getClass().getSimpleName();
                phaseStopWatch.start();
                try {
                    recentPhase = runPhase(recentPhase);
                } finally {
                    // Stop stop watch for the phase
                    phaseStopWatch.stop();
                    // Logged from finally so a phase that throws is still timed.
                    activityLogger.debug("Phase {0} completed in {1} ms.", phaseName, phaseStopWatch.getTime());
                }
            }
        } catch (AssertionError e) {
            // Assertion failures, such as the null next-phase check in runPhase when assertions
            // are enabled, are reported like ordinary failures instead of being rethrown like
            // other Errors.
            handleUncaughtException(recentPhase, new ExecutionException(e));
        } catch (Error e) {
            try {
                // Any other Error is logged and rethrown, and a failure of the logger itself is
                // swallowed so that the original Error is the one that propagates.
                activityLogger.fatal(e, "Encountered unrecoverable error in {0}/{1}",
                                     activity.getClass().getName(), activityExecutionState.getClientURI());
            // CHECKSTYLE:OFF
            } catch (Throwable throwable) {
                // CHECKSTYLE:ON

                // Ignore activityLogger exceptions while handling serious error
            }

            // The finally block below runs before this propagates, so completion hooks still fire
            // unless the run ended on the waiting phase.
            throw e;
        } catch (Exception e) {
            // An ExecutionException is passed as is so it is not wrapped twice, and anything else
            // is wrapped so the state and hooks always receive an ExecutionException.
            if (e instanceof ExecutionException) {
                handleUncaughtException(recentPhase, (ExecutionException) e);
            } else {
                handleUncaughtException(recentPhase, new ExecutionException(e));
            }
            // CHECKSTYLE:OFF
        } finally {
            // CHECKSTYLE:ON
            // Stop the stop watch
            activityStopWatch.stop();

            // The waiting phase means the activity gave up its thread partway through the graph,
            // so the completion hooks are held back. Every other ending, including a failure or a
            // null phase, counts as completion.
            if (ActivityPhase.WAITING_PHASE.equals(recentPhase)) {
                activityLogger.debug("Activity yielding thread after {0} ms.", activityStopWatch.getTime());
            } else {
                executeActivityCompletedHooks();
                activityLogger.debug("Activity completed in {0} ms.", activityStopWatch.getTime());
            }
        }
    }

    /**
     * Each hook runs in its own try, so one failing hook neither stops the rest nor escapes from
     * run's finally block.
     */
    private void executeActivityCompletedHooks() {
        for (ActivityHook hook : activityHooks) {
            try {
                hook.afterActivityComplete(activity, activityExecutionState);
            // CHECKSTYLE:OFF
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Unable to execute ActivityHook.afterActivityComplete: {0}", hook.getClass());
            }
        }
    }

    private ActivityPhase runPhase(ActivityPhase currentPhase) {
        String phaseName = currentPhase.getClass().getSimpleName();


        // give any listeners a chance to run...
        activityLogger.trace("Running before-phase execute hooks for: {0}", phaseName);
        // Before-hooks run ahead of invoke, first the plain Runnables and then each
        // ActivityPhaseHook with this phase.
        executeBeforePhaseExecuteHooks(currentPhase);


        //---> The current phase executes.

        activityLogger.debug("Running phase: {0}", phaseName);
        // The graph is walked through these return values: each phase decides which phase comes
        // next.
        ActivityPhase nextPhase = currentPhase.invoke();

        // Checked only when assertions are enabled; a failure reaches run as an AssertionError and
        // is reported as an ExecutionException.
        assert nextPhase != null;

        // give any listeners a chance to run...
        activityLogger.trace("Running after-phase execute hooks for: {0}", phaseName);
        // The after-hooks get the phase that just ran, not the next one.
        executeAfterPhaseExecuteHooks(currentPhase);

        // Moving to the next phase in the graph
        currentPhase = nextPhase;

        // Record that the transition is complete
        String nextPhaseName = currentPhase.getClass().getSimpleName();
        // completeTransitionTo is called only for non-terminal targets; a terminal target is only
        // logged.
        if (!currentPhase.isTerminal()) {
            activityExecutionState.completeTransitionTo(currentPhase.getClass());
            activityLogger.trace("Completed transition to next phase: {0}", nextPhaseName);
        } else {
            activityLogger.trace("Transitioning to terminal phase: {0}", nextPhaseName);
        }

        return currentPhase;
    }

    /**
     * Configure with any {@link ActivityHook}s for this activity.
     * @param activityHooks activity hooks
     */
    public final void setActivityHooks(Collection<ActivityHook> activityHooks) {
        // A null argument keeps the hooks already set. Otherwise its contents are copied into the
        // runner's own list, so later changes to the argument do not reach this runner.
        if (activityHooks == null) {
            activityLogger.debug("Attempting to set activityHooks property to null, ignoring");
            return;
        }
        this.activityHooks.clear();
        this.activityHooks.addAll(activityHooks);
    }

    /**
     * Configure with any {@link com.vmware.vcloud.activity.hooks.ActivityPhaseHook}s for this activity.
     * @param activityPhaseHooks activity phase hooks
     */
    public final void setActivityPhaseHooks(Collection<ActivityPhaseHook> activityPhaseHooks) {
        // Follows the same null rule and copying as setActivityHooks; these hooks are used before
        // and after every phase and on uncaught failures.
        if (activityPhaseHooks == null) {
            activityLogger.debug("Attempting to set activityPhaseHooks property to null, ignoring");
            return;
        }
        this.activityPhaseHooks.clear();
        this.activityPhaseHooks.addAll(activityPhaseHooks);
    }

    /**
     * Configures with an any {@link Runnable}s to run after any activity phase.
     * @param afterPhaseExecuteHooks runnable hooks to run after any phase
     */
    public final void setAfterPhaseExecuteHooks(Collection<Runnable> afterPhaseExecuteHooks) {
        // Follows the same null rule and copying as the other setters.
        if (afterPhaseExecuteHooks == null) {
            activityLogger.debug("Attempting to set afterPhaseExecuteHooks property to null, ignoring.");
            return;
        }

        this.afterPhaseExecuteHooks.clear();
        this.afterPhaseExecuteHooks.addAll(afterPhaseExecuteHooks);
    }

    /**
     * Configures with an any {@link Runnable}s to run before any activity phase.
     * @param beforePhaseExecuteHooks hooks to run before any phase
     */
    public final void setBeforePhaseExecuteHooks(Collection<Runnable> beforePhaseExecuteHooks) {
        if (beforePhaseExecuteHooks == null) {
            activityLogger.debug("Attempting to set beforePhaseExecuteHooks property to null, ignoring.");
            return;
        }
        this.beforePhaseExecuteHooks.clear();
        this.beforePhaseExecuteHooks.addAll(beforePhaseExecuteHooks);
    }

    /**
     * Runnable hooks run first, then the ActivityPhaseHooks; a hook that throws is logged and
     * skipped so the rest still run.
     */
    private void executeAfterPhaseExecuteHooks(ActivityPhase activityPhase) {
        for (Runnable hook : afterPhaseExecuteHooks) {
            try {
                hook.run();
            // CHECKSTYLE:OFF
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Error running after Phase execute hook: {0}", hook.getClass());
            }
        }
        // Execute any hooks on the activity
        for (ActivityPhaseHook hook : activityPhaseHooks) {
            try {
                hook.afterActivityPhase(activity, activityPhase, activityExecutionState);
            // CHECKSTYLE:OFF
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Error running after Phase execute hook: {0}", hook.getClass());
            }
        }
    }

    /**
     * Uses the same order as the after-phase hooks: Runnables first, then ActivityPhaseHooks, with
     * each failure logged and skipped.
     */
    private void executeBeforePhaseExecuteHooks(final ActivityPhase activityPhase) {
        for (Runnable hook : beforePhaseExecuteHooks) {
            try {
                hook.run();
            // CHECKSTYLE:OFF
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Error running before Phase execute hook: {0}", hook.getClass());
            }
        }

        // run any hooks on the graph.
        for (ActivityPhaseHook hook : activityPhaseHooks) {
            try {
                hook.beforeActivityPhase(activity, activityPhase, activityExecutionState);
            // CHECKSTYLE:OFF
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Error running before Phase execute hook: {0}", hook.getClass());
            }
        }
    }

    /**
     * Sets all uncaught ExecutionExceptions on the ExecutionState object
     * for later retrieval
     */
    private void handleUncaughtException(ActivityPhase recentPhase, ExecutionException executionException) {
        // recentPhase is null here when the initial phase could not be created, and that null is
        // also passed on to the hooks below.
        activityLogger.error(executionException, "Uncaught Exception during Activity execution. Recent phase: {0}",
                             recentPhase);

        // Fire an ExceptionActivityEvent
        ExceptionActivityEvent exceptionEvent = new ExceptionActivityEvent(activityFuture, executionException);

        // The event goes out on the future first, then the exception is stored on the state, and
        // only after that are the hooks told.
        activityFuture.fireActivityEvent(exceptionEvent);

        // Record the exception on the execution state
        activityExecutionState.setExecutionException(executionException);

        // Notify any ActivityPhaseHooks of the uncaught exception
        for (ActivityPhaseHook activityPhaseHook : activityPhaseHooks) {
            // CHECKSTYLE:OFF
            try {
                // A hook failure is only logged, so it cannot replace the exception being
                // reported.
                activityPhaseHook.onUncaughtException(activity, recentPhase, activityExecutionState, executionException);
            } catch (Throwable t) {
                // CHECKSTYLE:ON
                activityLogger.error(t, "Error running ActivityPhaseHook.onUncaughtException() hook: {0}",
                                     activityPhaseHook.getClass());
            }
        }

        // Need to run the after-phase hooks in the case of an error.
        executeAfterPhaseExecuteHooks(recentPhase);
    }
}
