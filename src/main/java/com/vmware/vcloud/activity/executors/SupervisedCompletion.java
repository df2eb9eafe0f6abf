package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.FutureSupervisionRequest;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventEmitterTemplate;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.CancelFutureActivityEvent;
import com.vmware.vcloud.activity.events.CompleteFutureActivityEvent;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.EmitterInfoFactory;
import com.vmware.vcloud.activity.events.SupervisionCanceledActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionCompletedActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.impl.ActivityLoggerImpl;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/*
 * SupervisedCompletion provides the default mechanism under which Future's created during a Activity execution may
 * be monitored and reported back upon completion.
 * <p/>
 * This SupervisedCompletion will invoke the registered {@link ActivitySupervisorCompletionHandler} callback only
 * when short circuiting has not occurred. In the event that short circuiting occurs, the short circuiting invoker
 * is responsible for control.
 * <p/>
 * When the run() task finds all futures completed in success or any form of failure including normal
 * cancellation, the supervision request is completed and, unless short circuited, the
 * {@link ActivitySupervisorCompletionHandler} is invoked with the next phase.
 */
public class SupervisedCompletion implements FutureSupervisionRequest {


    private final Activity<?> activity;
    private final ActivityExecutionState<?> activityExecutionState;
    private final ActivityEventEmitterTemplate activityEventEmitter = new ActivityEventEmitterTemplate();
    /**
     * Elapsed time for the timeout is measured from construction, or from the last reset().
     */
    private final AtomicLong beginTimeMillis = new AtomicLong(System.currentTimeMillis());
    private final AtomicBoolean canceled = new AtomicBoolean();
    private final AtomicBoolean complete = new AtomicBoolean();
    private final AtomicBoolean shortCircuit = new AtomicBoolean();
    /**
     * Keyed by caller-chosen token. Tokens are unique because addFuture keeps the first future
     * registered under a token.
     */
    private final ConcurrentMap<String, Future<?>> futures = new ConcurrentHashMap<>();
    /**
     * Records which tokens have already had a per-future event fired. Done futures are polled
     * again on every run(), so without this their events would repeat.
     */
    private final ConcurrentMap<String, Boolean> eventTracker = new ConcurrentHashMap<>();
    private final AtomicReference<Class<? extends ActivityPhase>> nextPhase = new AtomicReference<>();
    private final ActivitySupervisorCompletionHandler onComplete;
    private final AtomicBoolean timeoutNotificationSent = new AtomicBoolean();
    private static final long TIMEOUT_DEFAULT = 3;
    private static final TimeUnit TIMEOUT_UNITS_DEFAULT = TimeUnit.MINUTES;
    /**
     * Default is 3 minutes, which is 180000 ms.
     */
    private final long timeoutMillis;

    /**
     * Builds a request that is complete from the start, so run() returns at once and the
     * completion handler is never invoked. Throws IllegalArgumentException if any future is not
     * yet done.
     */
    public static SupervisedCompletion createCompleted(Map<String, Future<?>> futures) {
        SupervisedCompletion sc = new SupervisedCompletion();
        for (Map.Entry<String, Future<?>> entry : futures.entrySet()) {
            if (!entry.getValue().isDone()) {
                throw new IllegalArgumentException("All futures must be done: token: " + entry.getKey() +
                        ", value=" + entry.getValue());
            }
            sc.futures.put(entry.getKey(), entry.getValue());
        }
        sc.complete.set(true);
        return sc;
    }


    /**
     * Construct a SupervisedCompletion to be submitted to a ActivitySupervisor.
     *
     * @param activity             Activity for which the {@link FutureSupervisionRequest} is used for, required.
     * @param activityExecutionState ActivityExecutionState for which the {@link FutureSupervisionRequest} is used for, required.
     * @param onComplete           Handler that in the event of successful completion without
     *                             short-circuiting, will be invoked by this SupervisedCompletion, required.
     * @param nextPhase            The {@link ActivityPhase} that will subsequently be executed in the
     *                             {@link Activity} flow, required.
     * @param timeout              The SupervisedCompletion timeout value.
     * @param timeoutUnits         The SupervisedCompletion timeout value time units.
     */
    public SupervisedCompletion(Activity<?> activity, ActivityExecutionState<?> activityExecutionState,
                                ActivitySupervisorCompletionHandler onComplete, Class<? extends ActivityPhase> nextPhase,
                                long timeout, TimeUnit timeoutUnits) {

        this.activity = Objects.requireNonNull(activity, "activity");
        this.activityExecutionState = Objects.requireNonNull(activityExecutionState, "activityExecutionState");
        this.onComplete = Objects.requireNonNull(onComplete, "onComplete");
        this.nextPhase.set(Objects.requireNonNull(nextPhase, "nextPhase"));
        this.timeoutMillis = Objects.requireNonNull(timeoutUnits).toMillis(timeout);
    }

    /**
     * Construct a SupervisedCompletion to be submitted to a ActivitySupervisor with default timeout value of 3
     * {@link TimeUnit#MINUTES}.
     *
     * @param activity             Activity for which the {@link FutureSupervisionRequest} is used for, required.
     * @param activityExecutionState ActivityExecutionState for which the {@link FutureSupervisionRequest} is used for, required.
     * @param onComplete           Handler that in the event of successful completion without
     *                             short-circuiting, will be invoked by this SupervisedCompletion, required.
     * @param nextPhase            The {@link ActivityPhase} that will subsequently be executed in the
     *                             {@link Activity} flow, required.
     */
    public SupervisedCompletion(Activity<?> activity, ActivityExecutionState<?> activityExecutionState,
                                ActivitySupervisorCompletionHandler onComplete, Class<? extends ActivityPhase> nextPhase) {

        this(activity, activityExecutionState, onComplete, nextPhase, TIMEOUT_DEFAULT, TIMEOUT_UNITS_DEFAULT);
    }


    /**
     * Only for createCompleted. Activity, state, handler and nextPhase stay null, which is
     * acceptable only because that instance is already complete.
     */
    private SupervisedCompletion() {
        this.activity = null;
        this.activityExecutionState = null;
        this.onComplete = null;
        timeoutMillis = TIMEOUT_UNITS_DEFAULT.toMillis(TIMEOUT_DEFAULT);
    }

    @Override
    public final boolean addEventListener(ActivityEventListener eventListener) {
        return activityEventEmitter.addEventListener(eventListener);
    }

    @Override
    public final boolean addFuture(String token, Future<?> future) {
        if (token == null) {
            throw new NullPointerException("token");
        }
        if (future == null) {
            throw new NullPointerException("future");
        }
        // Returns false and keeps the existing future when the token is already registered.
        return futures.putIfAbsent(token, future) == null;
    }

    @Override
    public final void cancel() {
        // The compareAndSet makes cancel fire its event once. complete() then still notifies the
        // handler unless short circuited.
        if (canceled.compareAndSet(false, true)) {
            activityEventEmitter.fireActivityEvent(new SupervisionCanceledActivityEvent(this, this));
            complete();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SupervisedCompletion)) {
            return false;
        }
        SupervisedCompletion other = (SupervisedCompletion) obj;
        // Both checks compare references, and each instance owns its own futures map, so only the
        // same instance is equal.
        if (activity != other.activity) {
            return false;
        }
        if (futures != other.futures) {
            return false;
        }
        return true;
    }

    @Override
    public final void fireActivityEvent(ActivityEvent activityEvent) {
        activityEventEmitter.fireActivityEvent(activityEvent);
    }

    @Override
    public final Map<String, Future<?>> getFutures() {
        return Collections.unmodifiableMap(futures);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((activity == null) ? 0 : activity.hashCode());
        result = prime * result + ((futures == null) ? 0 : futures.hashCode());
        return result;
    }

    @Override
    public final boolean isCanceled() {
        return canceled.get();
    }

    @Override
    public final boolean isComplete() {
        return complete.get();
    }

    @Override
    public final boolean isTimedOut() {
        // The absolute difference means a wall clock moved backwards also counts toward the
        // timeout.
        boolean timedout = Math.abs(System.currentTimeMillis() - beginTimeMillis.get()) > timeoutMillis;
        return timedout;
    }

    @Override
    public final boolean removeEventListener(ActivityEventListener eventListener) {
        return activityEventEmitter.removeEventListener(eventListener);
    }

    /**
     * Polls every registered future without blocking; futures that are not yet done are skipped
     * and do not count. Called repeatedly until the request completes.
     */
    @Override
    public final void run() {
        if (complete.get()) {
            return;
        }
        int completed = 0;
        // The view is live, so futures added during the loop may be visited and are counted in the
        // size check below.
        for (String token : getFutures().keySet()) {
            // Cancellation during a pass ends it without evaluating completion or timeout.
            if (canceled.get()) {
                return;
            }
            Future<?> future = getFutures().get(token);
            try {
                if (future.isDone()) {
                    // get() on a done future returns at once. It is called only so that failures
                    // surface through the catch clauses below.
                    future.get();
                    ++completed;
                    fireActivityEvent(token, new CompleteFutureActivityEvent(this, token, future));
                }
            } catch (CancellationException e) {
                ++completed;
                fireActivityEvent(token, new CancelFutureActivityEvent(this, token, future));
            } catch (InterruptedException e) {
                Thread.interrupted();
                return;
            } catch (ExecutionException e) {
                ++completed;
                fireActivityEvent(token, new CompleteFutureActivityEvent(this, token, future));
            } catch (Throwable t) {
                ++completed;
                fireActivityEvent(token, new CompleteFutureActivityEvent(this, token, future));
            }
        }
        // An empty futures map completes on the first pass because 0 equals 0.
        if (completed == getFutures().size()) {
            complete();
        } else if (isTimedOut()) {
            // A timeout only fires an event. The request stays incomplete and keeps being polled.
            timeout();
        } else {
            // Clears any short circuit while work is still pending, so a later completion by the
            // supervisor invokes the handler.
            shortCircuit.set(false);
        }
    }

    @Override
    public final void reset() {
        // Restarts the timeout clock and re-arms the one-time timeout notification.
        beginTimeMillis.set(System.currentTimeMillis());
        timeoutNotificationSent.set(false);
    }

    public void shortCircuit(ActivityLogger logger) {
        // Once set, a completion in the same window skips the handler. The short-circuiting caller
        // is then responsible for moving to the next phase.
        if (shortCircuit.compareAndSet(false, true)) {
            logger.trace("Testing SupervisedCompletion before submitting to supervisor");

        } else {
            logger.trace("SupervisedCompletion has already been short circuited from supervisor");
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SupervisedCompletion [activity=");
        builder.append(activity);
        builder.append(", activityExecutionState=");
        builder.append(activityExecutionState);
        builder.append(", activityEventEmitter=");
        builder.append(activityEventEmitter);
        builder.append(", beginTimeMillis=");
        builder.append(beginTimeMillis);
        builder.append(", canceled=");
        builder.append(canceled);
        builder.append(", complete=");
        builder.append(complete);
        builder.append(", futures(size)=");
        builder.append(futures.size());
        builder.append(", eventTracker(size)=");
        builder.append(eventTracker.size());
        builder.append(", nextPhase=");
        builder.append(nextPhase);
        builder.append(", onComplete=");
        builder.append(onComplete);
        builder.append(", timeoutNotificationSent=");
        builder.append(timeoutNotificationSent);
        builder.append(", timeoutMillis=");
        builder.append(timeoutMillis);
        builder.append(", shortCircuit=");
        builder.append(shortCircuit);
        builder.append("]");
        return builder.toString();
    }

    private void complete() {
        // Guarantees the completed event and the handler run at most once, even when cancel() and
        // run() race.
        if (!complete.compareAndSet(false, true)) {
            return;
        }
        activityEventEmitter.fireActivityEvent(new SupervisionCompletedActivityEvent(this, this));
        if (!shortCircuit.get()) {
            // This supervision request has not been short circuited, notify the handler of the nextPhase
            getLogger().trace("Supervision request not short circuited. Invoking {0} for this supervision request.",
                    ActivitySupervisorCompletionHandler.class.getName());
            try {
                // The complete flag is already set, so a failing handler is never retried. Its
                // failure is escalated as a fatal framework error.
                onComplete.onComplete(nextPhase.get());
            } catch (Throwable t) {
                throw new ActivityFrameworkFatalError(t);
            }
        } else {
            getLogger().trace("Short circuit condition met. Supervision request was not completed by the supervisor");
        }
    }

    private void fireActivityEvent(String eventToken, ActivityEvent activityEvent) {
        // Fires only the first event per token, whichever of complete or cancel that was.
        if (eventTracker.putIfAbsent(eventToken, true) == null) {
            activityEventEmitter.fireActivityEvent(activityEvent);
        }
    }

    private ActivityLogger getLogger() {
        // A new logger is built on each call and configured with the execution state for context.
        ActivityLoggerImpl activityLogger = new ActivityLoggerImpl(LoggerHelper.getLogger(SupervisedCompletion.class.getName()));
        activityLogger.configure(activityExecutionState);
        return activityLogger;
    }

    private void timeout() {
        if (complete.get()) {
            return;
        }
        // Rechecks the timeout. The compareAndSet sends the notification at most once until
        // reset() clears the flag.
        if (isTimedOut() && timeoutNotificationSent.compareAndSet(false, true)) {
            this.activityEventEmitter.fireActivityEvent(new SupervisionTimeoutActivityEvent(this, this));

        }
    }

    @Override
    public final EmitterInfo getEmitterInfo() {
        return EmitterInfoFactory.create(this.activityExecutionState);
    }
}
