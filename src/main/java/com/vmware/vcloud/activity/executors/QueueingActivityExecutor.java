/*
 * Hooks run first, then each submission reaches the synchronized submitCommon, which builds a
 * future from the execution state and enqueues the activity on the ActivityQueue. Submitting an
 * InitialActivityState converts it to an execution state and runs only the onActivitySubmit hooks;
 * both execution-state overloads end in the three-argument submit, which runs the
 * onActivityDelegateSubmit hooks. A one-shot event listener on the state runs the completion
 * Runnable on the first result or exception event. An enqueue failure of IllegalStateException or
 * IllegalArgumentException removes that listener and is rethrown as a RejectedExecutionException.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.hooks.ActivityHook;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.queueing.ActivityQueue;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Required;

/**
 * An executor that queues the
 * {@link ActivityExecutionState}
 * for later execution using the {@link ActivityQueue}.
 */
public final class QueueingActivityExecutor implements DelegateActivityExecutor {

    private static Logger log = LoggerHelper.getLogger(QueueingActivityExecutor.class.getName());

    /**
     * Starts as an empty list, so the submit loops run no hooks until a collection is injected;
     * the setter stores the given collection itself rather than copying it.
     */
    private Collection<ActivityHook> activityHooks = Collections.emptyList();
    private ActivityQueue activityQueue;

    /**
     * Constructor used for injection.
     */
    public QueueingActivityExecutor() {
    }

    @Required
    public void setActivityHooks(Collection<ActivityHook> activityHooks) {
        this.activityHooks = activityHooks;
    }

    @Required
    public void setActivityQueue(ActivityQueue activityQueue) {
        this.activityQueue = activityQueue;
    }

    /**
     * Before an activity is executed it may be associated with an
     * {@link InitialActivityState} containing important initial state information. This
     * will be converted to an {@link ActivityExecutionState ActivityExecutionState} that the
     * {@link ActivityQueue} is designed
     * to operate on.
     */
    @Override
    public <T> ActivityFuture<T> submit(
            Activity<T> activity,
            InitialActivityState initialActivityState) {
        // Throwable is caught, so a failing hook, even one throwing an Error, is only logged and
        // neither blocks the submission nor skips the remaining hooks.
        for (ActivityHook activityHook : activityHooks) {
            try {
                activityHook.onActivitySubmit(activity, initialActivityState);
            } catch (Throwable t) {
                log.warn(t,
                        "Unable to execute ActivityHook.onActivitySubmit: {0}",
                        activityHook.getClass());
            }
        }

        ActivityExecutionState<T> initialActivityExecutionState =
                initialActivityState.toActivityExecutionState(activity.getClass());
        // This path calls submitCommon directly, so the onActivityDelegateSubmit hooks are not run
        // for activities submitted with an initial state.
        return submitCommon(activity, initialActivityExecutionState, new Runnable() {

            @Override
            public void run() {
                // Do nothing.
            }
        });
    }

    @Override
    public <T> ActivityFuture<T> submit(
            Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
        // Goes through the three-argument overload so that the onActivityDelegateSubmit hooks
        // still run, with a Runnable that does nothing on completion.
        return submit(activity, activityExecutionState, new Runnable() {

            @Override
            public void run() {
                // Do nothing.
            }
        });
    }

    @Override
    public <T> ActivityFuture<T> submit(
            Activity<T> activity,
            final ActivityExecutionState<T> activityExecutionState,
            Runnable onActivityCompleteRunnable) {

        for (ActivityHook activityHook : activityHooks) {
            try {
                activityHook.onActivityDelegateSubmit(activity, activityExecutionState);
            } catch (Throwable t) {
                log.warn(t,
                        "Unable to execute ActivityHook.onActivityDelegateSubmit: {0}",
                        activityHook.getClass());
            }
        }

        return submitCommon(activity, activityExecutionState, onActivityCompleteRunnable);
    }

    /**
     * Submissions are serialized on this instance. The future is created before enqueueing. The
     * completion listener is registered before enqueueing and removed again if the enqueue is
     * rejected, so a rejected activity keeps none.
     */
    private synchronized <T> ActivityFuture<T> submitCommon(
            final Activity<T> activity,
            final ActivityExecutionState<T> activityExecutionState,
            final Runnable onCompleteRunnable) {
        ActivityFutureTask<T> activityFuture =
            activityExecutionState.toActivityFutureTask(activity.isCancelable());

        final ActivityEventListener completionListener = new ActivityEventListener() {

            // We only want to fire the onCompleteRunnable once.
            private final AtomicBoolean fired = new AtomicBoolean();

            @Override
            public void onActivityEvent(ActivityEvent activityEvent) {
                // Only result and exception events count as completion; any other event type
                // reaching this listener is ignored.
                if (activityEvent instanceof ResultActivityEvent
                        || activityEvent instanceof ExceptionActivityEvent) {
                    // The compareAndSet lets exactly one event through, so if both a result and an
                    // exception event arrive, or two arrive on different threads, the Runnable
                    // still runs only once.
                    if (fired.compareAndSet(false, true)) {
                        // The listener detaches itself before running the Runnable, so later
                        // events on this state no longer reach it.
                        activityExecutionState.removeEventListener(this);
                        try {
                            // An Exception from the Runnable is logged instead of being thrown
                            // back into the code that fired the event.
                            onCompleteRunnable.run();
                        } catch (Exception e) {
                            log.warn(e,
                                    "onCompleteRunnable {0} threw an exception.",
                                    onCompleteRunnable.getClass().getName());
                        }
                    }
                }
            }
        };
        // The listener is added before enqueueing so that a completion event fired as soon as the
        // queued activity finishes cannot be missed.
        activityExecutionState.addEventListener(completionListener);

        try {
            activityQueue.enqueue(activity, activityExecutionState);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // Other exception types thrown by enqueue are not caught here and propagate unchanged
            // to the caller.
            activityExecutionState.removeEventListener(completionListener);
            log.warn(e,"Could not enqueue {0} {1}",
                    activity.getClass().getName(), activityExecutionState.getEmitterInfo());
            throw new RejectedExecutionException(e);
        }

        return activityFuture;
    }

}
