/*
 * Runs activities on a thread pool and merges submissions that share an EmitterInfo handle. A
 * submission first tries to join a running activity with the same handle, then a cached completed
 * one, and otherwise builds an ActivityRunner. The new runner is registered in the activities map,
 * wired with the shared hook collections and given a listener. On a result or exception event,
 * that listener fires the success or failure hooks and moves the entry into the completed cache.
 * When a phase ends, the supervisor's completion handler calls resume, which advances the stored
 * state and hands the same runner back to the pool.
 */
package com.vmware.vcloud.activity.executors;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.hooks.ActivityExecutorHookRegistry;
import com.vmware.vcloud.activity.hooks.ActivityHook;
import com.vmware.vcloud.activity.hooks.ActivityPhaseHook;
import com.vmware.vcloud.activity.impl.FrameworkActivityExecutionStateImpl;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.supervisors.ThreadedActivitySupervisor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class also supports the concept of aggregating an activity into another
 * previously submitted activity based on the uniqueness of the ActivityState.getEmitterInfo()
 * result. It accepts an ActivitySupervisor for use by the ActivityRunner instances
 * it creates.
 *
 */
public class LocalActivityExecutor implements DelegateActivityExecutor, ActivityExecutorHookRegistry {

    private static final Logger logger = LoggerHelper.getLogger(LocalActivityExecutor.class.getName());

    /**
     * Builds the threads of the default cached pool. Threads are daemons, so idle pool threads
     * never keep the JVM alive. Names combine this executor's identity hash in hex with a running
     * counter, such as LocalActivityExecutor@1f2e-pool-activity-3, so threads from different
     * executors can be told apart.
     */
    private final class ActivityThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = Executors.defaultThreadFactory().newThread(r);
            // The counter starts at zero and is incremented first, so the first thread is numbered
            // 1.
            int thisThreadNumber = threadCount.incrementAndGet();

            thread.setDaemon(true);
            thread.setName(LocalActivityExecutor.class.getSimpleName() + "@"
                    + Integer.toHexString(LocalActivityExecutor.this.hashCode())
                    + "-pool-activity-"+thisThreadNumber);

            return thread;
        }
    }

    // key is EmitterInfo, value is the entry of the activity currently executing
    private final ConcurrentMap<EmitterInfo, ActivityExecutorEntry<?>> activities =
        new ConcurrentHashMap<EmitterInfo, ActivityExecutorEntry<?>>();

    /**
     * Passed unchanged to every ActivityRunner this executor creates.
     */
    private final ActivitySupervisor activitySupervisor;

    /**
     * The hook collections are final and are refilled in place by their setters. Each new runner
     * is handed these same collection objects.
     */
    private final Collection<ActivityHook> activityHooks = new ArrayList<ActivityHook>();

    private final Collection<ActivityPhaseHook> activityPhaseHooks = new ArrayList<ActivityPhaseHook>();

    private final Collection<Runnable> afterPhaseExecuteHooks = new ArrayList<Runnable>();
    private final Collection<Runnable> beforePhaseExecuteHooks = new ArrayList<Runnable>();

    private final ExecutorService executor;

    /**
     * Holds the entry of each finished activity under its handle, so a later submission with that
     * handle can get the earlier future back. Soft values let the collector drop entries under
     * memory pressure. The setter can replace the whole cache.
     */
    private Cache<EmitterInfo, ActivityExecutorEntry<?>> completedActivityCache =
            CacheBuilder.newBuilder().softValues().build();


    // Use of NDC
    public enum EnumNdc { NDC };

    /**
     * Prefix and delimiter of the identifier that marks the current activity
     * in a thread's NDC.
     */
    public static final String NDC_ACTIVITY_HANDLE_PREFIX = "activity=";
    /**
     * Separates the activity identifier from other entries in the NDC string.
     */
    public static final String NDC_ACTIVITY_HANDLE_DELIMITER = ",";



    /**
     * Uses a ThreadedActivitySupervisor and a cached, unbounded thread pool.
     */
    public LocalActivityExecutor() {
        this(new ThreadedActivitySupervisor());
    }



    public LocalActivityExecutor(ActivitySupervisor activitySupervisor) {
        this.activitySupervisor = activitySupervisor;
        
        // A cached pool makes new threads on demand and reuses idle ones, so submissions are never
        // queued behind a fixed number of threads.
        this.executor = Executors.newCachedThreadPool(new ActivityThreadFactory());
    }



    /**
     * With a caller-supplied executor, its rejection policy applies: a RejectedExecutionException
     * from the first hand-off reaches the caller of submit.
     */
    public LocalActivityExecutor(ActivitySupervisor activitySupervisor, ExecutorService executor) {
        this.activitySupervisor = activitySupervisor;
        
        this.executor = executor;
    }



    @Override
    public void setActivityHooks(Collection<ActivityHook> activityHooks) {
        // A null argument keeps the current hooks, while an empty collection removes them all. The
        // other three setters follow the same rule.
        if (activityHooks == null) {
            logger.debug("Attempting to set activityHooks to null, ignoring.");
            return;
        }

        this.activityHooks.clear();
        this.activityHooks.addAll(activityHooks);
    }



    @Override
    public final void setActivityPhaseHooks(Collection<ActivityPhaseHook> activityPhaseHooks) {
        if (activityPhaseHooks == null) {
            logger.debug("Attempting to set activityPhaseHooks to null, ignoring.");
            return;
        }

        this.activityPhaseHooks.clear();
        this.activityPhaseHooks.addAll(activityPhaseHooks);
    }



    @Override
    public final void setAfterPhaseExecuteHooks(Collection<Runnable> afterPhaseExecuteHooks) {
        if (afterPhaseExecuteHooks == null) {
            logger.debug("Attempting to set afterPhaseExecuteHooks property to null, ignoring.");
            return;
        }

        this.afterPhaseExecuteHooks.clear();
        this.afterPhaseExecuteHooks.addAll(afterPhaseExecuteHooks);
    }



    @Override
    public final void setBeforePhaseExecuteHooks(Collection<Runnable> beforePhaseExecuteHooks) {
        if (beforePhaseExecuteHooks == null) {
            logger.debug("Attempting to set beforePhaseExecuteHooks property to null, ignoring.");
            return;
        }

        this.beforePhaseExecuteHooks.clear();
        this.beforePhaseExecuteHooks.addAll(beforePhaseExecuteHooks);
    }


    /**
     * Takes a raw Cache, so its key and value types are not checked when it is assigned.
     */
    public final void setCompletedActivityCache(Cache completedActivityCache) {
        this.completedActivityCache = completedActivityCache;
    }

    /**
     * The onActivitySubmit hooks fire for every call, including ones that later join an activity
     * already running or cached. A failing hook is logged and does not stop the submission.
     */
    @Override
    public synchronized <T> ActivityFuture<T> submit(Activity<T> activity, InitialActivityState initialActivityState) {
        // Notify the activity hooks that a new activity has been submitted
        for (ActivityHook activityHook : activityHooks) {
            try {
                activityHook.onActivitySubmit(activity, initialActivityState);
            } catch (Throwable t) {
                logger.error(t, "Unable to execute ActivityHook.onActivitySubmit(): {0}", activityHook);
            }
        }

        @SuppressWarnings("deprecation")
        ActivityExecutionState<T> activityExecutionState =
            initialActivityState.toActivityExecutionState(activity.getClass());

        // The no-op completion runnable is added by the two-argument overload below.
        return submit(activity, activityExecutionState);
    }

    @Override
    public <T> ActivityFuture<T> submit(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
        return submit(activity, activityExecutionState, new Runnable() { @Override public void run() { } });
    }

    /**
     * Synchronized, so two submissions with the same handle cannot both pass the in-progress check
     * and both create runners.
     */
    @Override
    public synchronized <T> ActivityFuture<T> submit(
            final Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState,
            final Runnable onActivityCompleteRunnable) {

        final FrameworkActivityExecutionState<T> activityState =
                new FrameworkActivityExecutionStateImpl<T>(activityExecutionState);
        final EmitterInfo activityFrameworkHandle =
                activityExecutionState.getEmitterInfo();

        // Join an activity with the same handle that is still executing
        final ActivityFuture<T> inProgressActivity = searchInProgressActivities(activityFrameworkHandle);
        // A joining caller gets the running future, and its onActivityCompleteRunnable is never
        // attached.
        if (inProgressActivity != null) {
            return inProgressActivity;
        }

        // Two cache lookups are made because soft values can be cleared between them. The second
        // lookup may therefore find nothing even though the first did.
        if (completedActivityCache.getIfPresent(activityFrameworkHandle) != null) {
            // Activity may have already executed
            final ActivityFuture<T> historicalActivity =
                    searchCompletedActivityCache(activityFrameworkHandle);

            if (historicalActivity != null) {
                // Runs the caller's completion runnable on the next event delivered to the
                // historical future, then removes itself so the runnable runs once.
                historicalActivity.addEventListener(new ActivityEventListener() {
                    @Override
                    public void onActivityEvent(ActivityEvent activityEvent) {
                        try {
                            onActivityCompleteRunnable.run();
                        } catch(Throwable t) {
                            logger.warn(t, "Activity onComplete Runnable threw an Exception. Activity: {0}", activity);
                        }
                        historicalActivity.removeEventListener(this);
                    }
                });
                return historicalActivity;
            }

            // Reached when the cached value disappeared between the two lookups. The code falls
            // through and runs the activity again.
            logger.trace(
                    "Historical Activity for handle found: {0}, resubmitting request anyway",
                    activityFrameworkHandle);
        }

        // When the supervisor reports that a phase has finished, resume advances this handle to
        // the next phase. Any failure there is rethrown as an ActivityFrameworkFatalError.
        final ActivityRunner<T> newActivityRunner =
                new ActivityRunner<T>(
                        new ActivitySupervisorCompletionHandler() {
                            @Override
                            public void onComplete(Class<? extends ActivityPhase> nextPhase) {
                                try {
                                    resume(activityFrameworkHandle, nextPhase);
                                } catch (Throwable t) {
                                    throw new ActivityFrameworkFatalError("cannot resume existing activity", t);
                                }
                            }
                        },
                        activitySupervisor,
                        activity,
                        activityState);
        newActivityRunner.setActivityHooks(activityHooks);
        newActivityRunner.setActivityPhaseHooks(activityPhaseHooks);
        newActivityRunner.setAfterPhaseExecuteHooks(afterPhaseExecuteHooks);
        newActivityRunner.setBeforePhaseExecuteHooks(beforePhaseExecuteHooks);

        ActivityExecutorEntry<T> activityEntry =
                new ActivityExecutorEntry<T>(
                        activity,
                        activityState,
                        newActivityRunner);

        // Check previous submission
        if (activities.putIfAbsent(activityFrameworkHandle, activityEntry) != null) {
            // Reached if an entry for this handle is still registered even though the in-progress
            // check just returned null. This is treated as fatal instead of joining the two
            // submissions.
            throw new ActivityFrameworkFatalError("Another Activity submission occurred with the same ActivityExecutionState");
        }

        // Fire the activity hooks around executing the submitted activity
        for (ActivityHook activityHook : activityHooks) {
            try {
                // If a hook fails here, its onActivitySuccess or onActivityFailure call below
                // still happens, without a matching delegate-submit call.
                activityHook.onActivityDelegateSubmit(activity, activityState);
            } catch (Throwable t) {
                // This will result in onActivitySuccess(), onActivityFailure() hooks, below, being called
                // without a matching onActivityDelegateSubmit().
                logger.warn(t, "Unable to execute ActivityHook.onActivityDelegateSubmit(): {0}",
                    activityHook.getClass());
            }
        }

        ActivityEventListener activityRunnerCompletedListener =
            new ActivityEventListener() {
                @Override
                public void onActivityEvent(ActivityEvent activityEvent) {
                    // Only result and exception events end an activity. The listener ignores every
                    // other event type.
                    if (activityEvent instanceof ResultActivityEvent ||
                        activityEvent instanceof ExceptionActivityEvent) {

                        for (ActivityHook activityHook : activityHooks) {
                            try {

                                if (activityEvent instanceof ResultActivityEvent) {
                                    @SuppressWarnings("unchecked")
                                    ResultActivityEvent<T> resultActivityEvent =
                                        (ResultActivityEvent<T>)activityEvent;

                                    activityHook.onActivitySuccess(activity, activityState,
                                        resultActivityEvent.getResult());

                                } else if (activityEvent instanceof ExceptionActivityEvent) {
                                    ExceptionActivityEvent exceptionActivityEvent =
                                        (ExceptionActivityEvent)activityEvent;

                                    activityHook.onActivityFailure(activity, activityState,
                                        exceptionActivityEvent.getExecutionException());
                                }

                            } catch (Throwable t) {
                                logger.warn(t,
                                    "Unable to execute ActivityHook.onActivity(Success|Failure): {0} for event: {1}",
                                    activityHook.getClass(), activityEvent.getClass());
                            }
                        }

                        // The entry is read again at completion time. If it is still present, it
                        // is moved into the completed cache, the caller's runnable runs, and this
                        // listener detaches.
                        @SuppressWarnings("rawtypes")
                        ActivityExecutorEntry activityExecutorEntry = activities.get(activityFrameworkHandle);
                        if (activityExecutorEntry != null) {
                            putInCompletedActivityCache(activityFrameworkHandle, activityExecutorEntry);

                            try {
                                onActivityCompleteRunnable.run();
                            } catch(Throwable t) {
                                logger.warn(t, "Activity onComplete Runnable {0} threw an exception",
                                        onActivityCompleteRunnable.getClass());
                            }

                            newActivityRunner.getActivityFuture().removeEventListener(this);
                        }

                        // Removed whether or not the entry was found, so a later submission with
                        // this handle starts fresh or joins through the cache.
                        activities.remove(activityFrameworkHandle);
                    }
                }
            };

        // The listener is attached before the runner reaches the pool. This way the terminal event
        // cannot be emitted before the listener is in place.
        newActivityRunner.getActivityFuture().addEventListener(activityRunnerCompletedListener);

        try {
            // The Future returned by the pool is discarded. Results reach callers only through the
            // ActivityFuture.
            executor.submit(newActivityRunner);
        } catch (RejectedExecutionException e) {
            logger.trace(e, "Unable to submit Activity to the thread pool: {0}",
                    activityFrameworkHandle);
            // Removing the entry keeps later submissions from joining a run that never started.
            // The exception is then passed on to the caller.
            activities.remove(activityFrameworkHandle);
            throw e;
        }

        return newActivityRunner.getActivityFuture();
    }



    /**
     * Returns null when no activity with this handle is running. The cast to the caller's T is
     * unchecked and relies on the handle identifying the same activity type.
     */
    @SuppressWarnings("unchecked")
    private <T> ActivityFuture<T> searchInProgressActivities(
            final EmitterInfo activityFrameworkHandle) {
        ActivityExecutorEntry<?> entry = activities.get(activityFrameworkHandle);

        if (entry == null) {
            logger.trace("Activity not found in currently executing activities: {0}",
                    activityFrameworkHandle);
            return null;
        }

        logger.trace("Activity found in currently executing activities: {0}",
                activityFrameworkHandle);

        ActivityRunner<?> activityRunner = entry.getActivityRunner();
        ActivityFuture<T> activityFuture =
                (ActivityFuture<T>)activityRunner.getActivityFuture();

        return activityFuture;
    }

    /**
     * Can return null even right after a successful lookup, because soft values may be cleared at
     * any time.
     */
    private <T> ActivityFuture<T> searchCompletedActivityCache(
            EmitterInfo activityFrameworkHandle) {

        @SuppressWarnings({ "unchecked", "rawtypes" })
        ActivityExecutorEntry<T> activityExecutorEntry =
                (ActivityExecutorEntry<T>) completedActivityCache.getIfPresent(activityFrameworkHandle);

        if (activityExecutorEntry == null) {
            logger.trace(
                    "Value is no longer present in completed activity cache: {0}",
                    activityFrameworkHandle);
            return null;
        }

        logger.trace(
                "Historic activity execution has been found for: {0}",
                activityFrameworkHandle);

        ActivityRunner<?> activityRunner =
                activityExecutorEntry.getActivityRunner();
        @SuppressWarnings("unchecked")
        ActivityFuture<T> activityFuture =
                (ActivityFuture<T>)activityRunner.getActivityFuture();

        return activityFuture;
    }



    /**
     * Overwrites any earlier entry for the same handle, so the cache keeps only the latest
     * finished run.
     */
    private void putInCompletedActivityCache(
            EmitterInfo activityFrameworkHandle,
            ActivityExecutorEntry<?> entry) {

        completedActivityCache.put(activityFrameworkHandle, entry);
    }

    /**
     * Completion is reported through the activity future, so no completion
     * notifications are fired from here.
     */
    private void resume(EmitterInfo activityFrameworkHandle, Class<? extends ActivityPhase> nextPhase) {
        // Expects the entry to still be registered. If it is missing, the dereference below throws
        // a NullPointerException, which the completion handler wraps in an
        // ActivityFrameworkFatalError.
        ActivityExecutorEntry<?> activityEntry = activities.get(activityFrameworkHandle);
        ActivityExecutionState<?> activityExecutionState = activityEntry.getActivityExecutionState();

        // Make the appropriate transition
        activityExecutionState.completeTransitionTo(nextPhase);

        // The same runner object is submitted again, carrying the state that was just moved to
        // nextPhase. If the pool rejects it, the exception reaches the completion handler as a
        // fatal error.
        ActivityRunner<?> activityRunner = activityEntry.getActivityRunner();

        executor.submit(activityRunner);
    }

}
