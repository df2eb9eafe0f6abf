package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.PartialFailureActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.hooks.ActivityHook;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.persistence.ActivityPersistenceException;
import com.vmware.vcloud.activity.persistence.ActivityService;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

import org.springframework.beans.factory.annotation.Required;

/**
 * This Executor is used to execute an {@link Activity} with the execution state
 * being persisted to an {@link ActivityService}. The concurrent execution of
 * the activity is managed by a supplied {@link DelegateActivityExecutor}.
 * The supervision and concurrency policy is provided to this delegate activity
 * executor. The PersistentExecutor is a facade to those services.
 */
public class PersistentActivityExecutor implements DelegateActivityExecutor {
    private ActivityService activityService;
    /**
     * A copy-on-write list lets setActivityHooks replace the contents while submit is iterating.
     * Each iteration sees a snapshot.
     */
    private final Collection<ActivityHook> activityHooks = new CopyOnWriteArrayList<ActivityHook>();
    private DelegateActivityExecutor delegateActivityExecutor;
    private String frameworkToken;

    /**
     * This is volatile because the setter is not synchronized but innerSubmit reads the flag while
     * holding the lock. It defaults to deleting the persisted entry.
     */
    private volatile boolean deleteOnDelegateRejection = true;

    private static final Logger logger =
            LoggerHelper.getLogger(PersistentActivityExecutor.class.getName());

    // Single-threaded executor on which the completion work for activities that are
    // already complete when submitted is run, one Runnable at a time.
    private final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {

        @Override
        public Thread newThread(Runnable r) {
            // Threads are created lazily on the first execute. The name therefore uses the
            // frameworkToken value at that moment, so a token set later by the setter still
            // appears.
            Thread thread = Executors.defaultThreadFactory().newThread(r);
            // As a daemon, the completion thread never keeps the JVM alive.
            thread.setDaemon(true);
            thread.setName(
                PersistentActivityExecutor.class.getSimpleName() + "-" + frameworkToken);

            return thread;
        }
    });

    /**
     * No-arg constructor
     */
    public PersistentActivityExecutor() {
        // Setter injection.
    }

    /**
     * Constructs a new executor. The frameworkToken will be set to the fully
     * qualified class name of this class.
     *
     * @param activityService service to use to persist activities to.
     */
    public PersistentActivityExecutor(ActivityService activityService) {
        // The delegate is a LocalActivityExecutor with its default supervisor and the token is the
        // class name. Only the activity service comes from the caller.
        delegateActivityExecutor = new LocalActivityExecutor();
        frameworkToken = PersistentActivityExecutor.class.getName();
        this.activityService = activityService;
    }

    /**
     * Constructs a new executor, specifying an
     * {@link com.vmware.vcloud.activity.executors.LocalActivityExecutor
     * LocalActivityExecutor} as the delegate.
     *
     * @param frameworkToken     token identifying this framework instance.
     * @param activityService   service to use to persist activities to.
     * @param activitySupervisor the activity supervisor to apply to the delegate
     *                           {@link com.vmware.vcloud.activity.executors.LocalActivityExecutor
     *                           LocalActivityExecutor}.
     */
    public PersistentActivityExecutor(
            String frameworkToken,
            ActivityService activityService,
            ActivitySupervisor activitySupervisor) {
        delegateActivityExecutor = new LocalActivityExecutor(activitySupervisor);
        this.frameworkToken = frameworkToken;
        this.activityService = activityService;
    }

    public PersistentActivityExecutor(
            String frameworkToken,
            ActivityService activityService,
            ActivitySupervisor activitySupervisor,
            ExecutorService executor) {

        delegateActivityExecutor = new LocalActivityExecutor(activitySupervisor, executor);
        this.frameworkToken = frameworkToken;
        this.activityService = activityService;
    }


    public String getFrameworkToken() {
        return frameworkToken;
    }

    /**
     * Before an activity is executed it may be associated with an
     * {@link InitialActivityState} containing important initial state information.
     * This will be converted to an {@link ActivityExecutionState} for the execution of the activity.
     */
    @Override
    public synchronized <T> ActivityFuture<T> submit(
            Activity<T> activity,
            InitialActivityState initialActivityState) {
        // Hook failures are logged and swallowed, so a faulty hook never prevents submission.
        // Hooks run only for this overload, not for submissions that already carry an
        // ActivityExecutionState.
        for (ActivityHook activityHook : activityHooks) {
            try {
                activityHook.onActivitySubmit(activity, initialActivityState);
            } catch (Throwable t) {
                logger.warn(t,
                        "Unable to execute ActivityHook: {0}",
                        activityHook.getClass().getName());
            }
        }

        ActivityExecutionState<T> activityExecutionState =
                initialActivityState.toActivityExecutionState(activity.getClass());

        // innerSubmit always runs the completion runnable, so a no-op is passed when the caller
        // supplies none.
        return innerSubmit(activity, activityExecutionState, new Runnable() {

            @Override
            public void run() {
                // do nothing
            }
        });
    }

    @Override
    public synchronized <T> ActivityFuture<T> submit(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {

        return innerSubmit(activity, activityExecutionState, new Runnable() {

            @Override
            public void run() {
                // Do nothing.
            }
        });
    }

    @Override
    public synchronized <T> ActivityFuture<T> submit(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState,
            Runnable onActivityCompleteRunnable) {

        return innerSubmit(activity, activityExecutionState, onActivityCompleteRunnable);
    }

    private <T> ActivityFuture<T> innerSubmit(
            final Activity<T> activity,
            final ActivityExecutionState<T> activityExecutionState,
            final Runnable onActivityCompleteRunnable) {

        // Persist the activity.
        PersistentActivityExecutionState<T> persistentActivityExecutionState;

        // The activity is persisted before anything runs. If the insert fails, nothing is executed
        // and the caller sees a RejectedExecutionException.
        try {
            persistentActivityExecutionState =
                activityService.insert(activity, activityExecutionState, frameworkToken);
        } catch (ActivityPersistenceException ape) {
            logger.warn(ape, "Cannot save the activity to the activity service.");
            throw new RejectedExecutionException("cannot save activity", ape);
        }

        // The future is built from the persisted state, not from the state passed in by the
        // caller.
        final ActivityFutureTask<T> activityFuture =
            persistentActivityExecutionState.toActivityFutureTask(activity.isCancelable());

        // An already completed activity is finished on the single-thread executor
        // instead of the calling thread.
        if (persistentActivityExecutionState.isComplete()) {
            // The future is returned before this task runs, so callers may observe it before it is
            // populated. Populating must come first: firing the result event reads
            // activityFuture.get(), and completion is recorded only after the events fire.
            executor.execute(() -> {
                try {
                    persistentActivityExecutionState.populateActivityFutureTask(activityFuture);
                    fireEventsForAlreadyCompletedActivity(persistentActivityExecutionState,
                        activityFuture);
                    onActivityCompletion(activity, persistentActivityExecutionState,
                        onActivityCompleteRunnable);
                } catch (Exception ex) {
                    logger.warn(ex,"Could not complete the activity {0}/{1} properly.",
                            activity.getClass().getName(), activityExecutionState.getClientURI());
                    // This error is thrown on the completion thread, not to the submitter. The
                    // submitter already holds the future.
                    throw new ActivityFrameworkFatalError(ex);
                }
            });

            return activityFuture;
        } else {
            try {
                // The delegate receives the persisted state and a wrapper that marks the activity
                // complete in the service before running the caller's runnable.
                return delegateActivityExecutor.submit(
                    activity,
                    persistentActivityExecutionState,
                    new Runnable() {

                        @Override
                        public void run() {
                            onActivityCompletion(activity,
                                persistentActivityExecutionState,
                                onActivityCompleteRunnable);
                        }
                    });
            } catch (RejectedExecutionException e) {
                // Deleting avoids leaving a persisted entry for an activity that never ran. If the
                // delete itself fails, an ActivityFrameworkFatalError is thrown instead of the
                // original rejection.
                if (deleteOnDelegateRejection) {
                    logger.trace(e,"Deleting existing activity state from the service.");
                    deleteActivity(activity, persistentActivityExecutionState);
                } else {
                    logger.trace(e,"Not deleting existing activity state from the service.");
                }

                throw e;
            }
        }
    }

    @Required
    public void setActivityService(ActivityService activityService) {
        this.activityService = activityService;
    }

    @Required
    public void setFrameworkToken(String frameworkToken) {
        this.frameworkToken = frameworkToken;
    }

    @Required
    public void setDelegateActivityExecutor(DelegateActivityExecutor delegateActivityExecutor) {
        this.delegateActivityExecutor = delegateActivityExecutor;
    }

    /**
     * A null argument is ignored. Otherwise the elements are copied, so later changes to the
     * passed collection are not seen.
     */
    public void setActivityHooks(Collection<ActivityHook> activityHooks) {
        if (activityHooks == null) {
            logger.debug("Attempting to set activityHooks to null, ignoring.");
            return;
        }

        this.activityHooks.clear();
        this.activityHooks.addAll(activityHooks);
    }

    /**
     * This flag controls whether the persisted entry for an activity is deleted when the
     * delegate executor rejects the activity with a {@link RejectedExecutionException}.
     * <p>
     * The default case behavior is to delete the entry.
     */
    public void setDeleteOnDelegateRejection(boolean deleteOnDelegateRejection) {
        this.deleteOnDelegateRejection = deleteOnDelegateRejection;
    }

    private <T> void fireEventsForAlreadyCompletedActivity(
            PersistentActivityExecutionState<T> persistentActivityExecutionState,
            ActivityFutureTask<T> activityFuture) {
        // The partial-failure event, when present, is always fired before the result or exception
        // event.
        if (activityFuture.isPartialFailure()) {
            persistentActivityExecutionState.fireActivityEvent(
                new PartialFailureActivityEvent(
                    persistentActivityExecutionState,
                    activityFuture.getPartialFailure()));
        }

        // This expects the future to be populated already. An interruption is reported as an
        // ExceptionActivityEvent wrapping an ExecutionException, not rethrown.
        try {
            persistentActivityExecutionState.fireActivityEvent(
                new ResultActivityEvent<T>(
                    persistentActivityExecutionState, activityFuture.get()));
        } catch (ExecutionException e) {
            persistentActivityExecutionState.fireActivityEvent(
                new ExceptionActivityEvent(persistentActivityExecutionState, e));
        } catch (InterruptedException e) {
            persistentActivityExecutionState.fireActivityEvent(
                new ExceptionActivityEvent(persistentActivityExecutionState,
                    new ExecutionException(e)));
        }
    }

    private <T> void completeActivity(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        // Failing to record completion is treated as fatal, not as a recoverable persistence
        // error.
        try {
            activityService.completeActivity(activity, activityExecutionState);
        } catch (ActivityPersistenceException ape) {
            throw new ActivityFrameworkFatalError(ape);
        }
    }

    private <T> void deleteActivity(
            Activity<T> activity,
            ActivityExecutionState<T> persistentActivityExecutionState) {
        try {
            activityService.delete(activity, persistentActivityExecutionState, frameworkToken);
        } catch (ActivityPersistenceException ase) {
            throw new ActivityFrameworkFatalError(ase);
        }
    }

    private <T> void onActivityCompletion(
            Activity<T> activity,
            ActivityExecutionState<T> persistentActivityExecutionState,
            Runnable onActivityCompleteRunnable) {
        // The finally block guarantees that the caller's runnable runs even when recording
        // completion fails. The fatal error still propagates afterwards.
        try {
            completeActivity(activity, persistentActivityExecutionState);
        } finally {
            onActivityCompleteRunnable.run();
        }
    }

}
