package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisionRequest;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.FutureSupervisionRequest;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.CancelationRequestedActivityEvent;
import com.vmware.vcloud.activity.events.FutureActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionCompletedActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityLogger;
import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;
import com.vmware.vcloud.activity.executors.SupervisedCompletion;
import com.vmware.vcloud.activity.futures.SerializableFuture;
import com.vmware.vcloud.activity.supervisors.TimedSupervisionRequest;
import com.vmware.vcloud.activity.util.ActivityReflectionUtils;
import com.vmware.vcloud.activity.util.UriUtils;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import org.apache.commons.collections4.Predicate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Activity toolkit contains a number of convenience methods that Activity
 * developers may use to reduce the amount of boilerplate code that they are
 * required to write. There is one and only one requirement for an Activity built
 * with the toolkit: contain an inner class that extends the BasePhase class. The
 * inner BasePhase class may be empty or may be used to include a number of
 * convenience methods which aid the developer in building Activity logic. This
 * class is specifically designed to be the outer class to the inner BasePhase
 * class. For example:
 * <pre>
 * public class MyActivity extends AbstractToolkitActivity<V>{
 *     protected MyActivity() {
 *     }
 *
 *     public class MyPhase extends BasePhase{
 *         public ActivityPhase advanceInState() {
 *             return finish();
 *         }
 *     }
 * }
 * </pre>
 *
 * @param <V> The result type returned by the future the Activity.
 */
public abstract class AbstractToolkitActivity<V> implements Activity<V> {

    /**
     * Keys for values kept in the persisted execution state. The constants are also used as
     * monitors. An enum constant is one object per class loader, so that lock is shared by every
     * activity instance, not only this one.
     */
    private static enum InternalParameters
    {
        ACTIVITY_SUPERVISION_REQUEST,
        FRAMEWORK_TRACKED_CHILDREN
    }

    /**
     * Key under which retryPhase(Future) registers its activator in the supervised futures map.
     * Avoid using it as a token of your own.
     */
    protected final static String RETRY_PHASE_FUTURE_TOKEN = "abstractToolkitActivity.retryPhaseFuture";

    /**
     * Held in atomic references because createInitialActivityPhase fills them on one thread, while
     * listeners, the scheduler task and phases may read them on others. Every accessor that
     * dereferences the execution state throws NullPointerException before
     * createInitialActivityPhase has run.
     */
    private final AtomicBoolean cancelable;
    private final AtomicReference<ActivitySupervisor> activitySupervisor;
    private final AtomicReference<FrameworkActivityExecutionState<V>> activityExecutionState;
    private final AtomicReference<ActivitySupervisorCompletionHandler> activitySupervisorCompletionHandler;
    private final AtomicReference<ProgressTracker> progressTracker;
    private final AtomicReference<ScheduledExecutorService> scheduler;
    /**
     * Starts as the no-op logger. It is configured against the execution state only inside
     * createInitialActivityPhase.
     */
    private volatile ActivityLogger activityLogger;
    /**
     * Held both while a supervision request is installed and while a cancelation request cancels
     * it. Without it, a cancelation could read a stale request or none at all.
     */
    private final Object cancelationLock = new Object();

    /**
     * Cancels whatever supervision request the execution state holds at the moment cancelation is
     * requested. If no wait is in progress, the request is ignored here.
     */
    private final class CancelationRequestedActivityEventListener implements ActivityEventListener {
        @Override
        public void onActivityEvent(ActivityEvent activityEvent) {
            if (activityEvent instanceof CancelationRequestedActivityEvent) {
                synchronized (cancelationLock) {
                    ActivitySupervisionRequest supervisionRequest = activityExecutionState.get()
                            .getActivitySupervisionRequest();
                    // No request is installed before the first wait, so a cancelation arriving
                    // then has nothing to cancel at this point.
                    if (supervisionRequest != null) {
                        supervisionRequest.cancel();
                    }
                }
            }
        }
    }

    /**
     * Null for non-cancelable activities. getCancelationRequestListener then returns null, but it
     * is registered only when cancelable is true.
     */
    private final CancelationRequestedActivityEventListener cancelationRequestedListener;

    protected AbstractToolkitActivity() {
        this(false);
    }

    protected AbstractToolkitActivity(final boolean cancelable) {
        this.cancelable = new AtomicBoolean(cancelable);
        this.activitySupervisor = new AtomicReference<>();
        this.activityExecutionState = new AtomicReference<>();
        this.activitySupervisorCompletionHandler = new AtomicReference<>();
        this.progressTracker = new AtomicReference<>();
        this.scheduler = new AtomicReference<>();
        this.activityLogger = ActivityLogger.NO_OP_LOGGER;
        this.cancelationRequestedListener = cancelable ? new CancelationRequestedActivityEventListener() : null;
    }

    /**
     * Called by the framework at start and again on resume. The state must be set before the
     * progress tracker and logger are built from it. A new tracker and monitor are created on
     * every call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ActivityPhase createInitialActivityPhase(final FrameworkActivityExecutionState<V> activityExecutionState,
            final ActivitySupervisor activitySupervisor, final ActivitySupervisorCompletionHandler supervisorCompletionHandler) {
        this.activitySupervisor.set(activitySupervisor);
        this.activitySupervisorCompletionHandler.set(supervisorCompletionHandler);
        this.activityExecutionState.set(activityExecutionState);
        this.progressTracker.set(new ProgressTracker(this, new ActivityProgressMonitor(this.activityExecutionState.get())));
        this.activityLogger.configure(this.activityExecutionState.get());

        if (cancelable.get()) {
            // The same listener instance is added on every call.
            this.activityExecutionState.get().addEventListener(getCancelationRequestListener());
        }

        Class<? extends ActivityPhase> currentPhase;
        try {
            // On a fresh start the initial phase is recorded right away, so a restart can rebuild
            // it from the stored class name. On resume that stored name is loaded instead of
            // calling getInitialPhase.
            if (this.activityExecutionState.get().getCurrentPhase() == null) {
                // No current phase means this is the start of the activity
                currentPhase = (Class<? extends ActivityPhase>) getInitialPhase();
                // Update the current phase so we can restore if needed
                this.activityExecutionState.get().completeTransitionTo(currentPhase);
            }
            else {
                // Uses this activity's class loader, since phases are inner classes of the
                // concrete activity. An unknown name is turned into an AssertionError and not
                // retried.
                currentPhase = (Class<? extends ActivityPhase>) this.getClass().getClassLoader().loadClass(this.activityExecutionState.get()
                        .getCurrentPhase());
            }
            getLogger().trace("Creating initial phase: {0}", currentPhase.getSimpleName());
        }
        catch (ClassNotFoundException ex) {
            throw new AssertionError(ex);
        }

        // Phases are non-static inner classes, so they are constructed with this activity as the
        // enclosing instance.
        return ActivityReflectionUtils.constructClass(currentPhase, this);
    }

    protected ActivityEventListener getCancelationRequestListener() {
        return cancelationRequestedListener;
    }

    public final boolean isCancelable() {
        return cancelable.get();
    }

    /**
     * The logger is configured only in createInitialActivityPhase. One set after that point is
     * used unconfigured.
     */
    public final void setActivityLogger(final ActivityLogger activityLogger) {
        this.activityLogger = activityLogger;
    }

    /**
     * Optional injection. Without a scheduler, waitForWithProgress only marks progress done at the
     * end. A null argument is rejected, and any second call throws, even with the same executor.
     */
    @Autowired(required=false)
    public void setScheduler(final ScheduledExecutorService scheduler) {
        Objects.requireNonNull(scheduler, "scheduler");

        if (!this.scheduler.compareAndSet(null, scheduler)) {
            throw new IllegalStateException("ScheduledExecutorService already set");
        }
    }

    protected final void fireActivityEvent(final ActivityEvent activityEvent) {
        this.activityExecutionState.get().fireActivityEvent(activityEvent);
    }

    protected abstract Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase();

    protected final ActivityLogger getLogger() {
        return activityLogger;
    }

    public final URI getEntityId() {
        return this.activityExecutionState.get().getEntityURI();
    }

    /**
    * Retrieves the managed execution state of this activity. Useful for retrieving
    * query parameters from the activity information.
    * @return The activity execution state for this Activity.
    */
    protected final ActivityExecutionState<V> getActivityExecutionState() {
        return this.activityExecutionState.get();
    }

    /**
    * Get an internal parameter associated with the activity. This parameter will
    * be persisted with the managed activity execution state and can be retrieved
    * on subsequent Activity invocations. Typically used to track Activity state
    * through the lifecycle of the Activity.
    * @param <T> The type of the parameter as stored by the activity framework.
    * @param name The name of the parameter to retrieve.
    * @return The activity's associated parameter or null if no such parameter exists.
    */
    protected final <T, E extends Enum<E>> T getParameter(final E name) {
        return getActivityExecutionState().<T, E> getParameter(name);
    }

    protected final ProgressTracker getProgressTracker() {
        return progressTracker.get();
    }

    /**
     * This default returns null for every exception. Subclasses override it to choose a phase
     * class.
     */
    protected Class<? extends ActivityPhase> handleUncaughtException(ActivityPhase failedActivityPhase, RuntimeException exception) {
        return null;
    }

    /**
    * Set an internal parameter associated with the activity. This parameter will
    * be persisted with the managed activity execution state and can be retrieved
    * on subsequent Activity invocations. Typically used to track Activity state
    * through the lifecycle of the Activity.
    * @param <T> The type of the parameter as stored by the activity framework.
    * @param name The name of the parameter to set.
    * @param value The value to set the parameter to.
    */
    protected final <T extends Serializable, E extends Enum<E>> void setParameter(final E name, final T value) {
        getActivityExecutionState().<E> setParameter(name, value);
    }

    /**
     * Never returns null. When no request is installed, it returns an already completed
     * SupervisedCompletion with no futures.
     */
    protected final ActivitySupervisionRequest getActivitySupervisionRequest() {
        final ActivitySupervisionRequest supervisionRequest = activityExecutionState.get().getActivitySupervisionRequest();
        return supervisionRequest != null ? supervisionRequest : SupervisedCompletion .createCompleted(Collections
                .<String, Future<?>> emptyMap());
    }

    /**
     * Merges stored futures with those of the current FutureSupervisionRequest. Current ones are
     * added second, so they win on a duplicate token. The result is a read-only snapshot, not a
     * live view.
     */
    protected final Map<String, Future<?>> getSupervisedFutures() {
        final Map<String, Future<?>> futures = new HashMap<>();
        // Same monitor as storeFutureInternal, so the stored map is not replaced halfway through
        // the merge.
        synchronized (InternalParameters.ACTIVITY_SUPERVISION_REQUEST) {
            @SuppressWarnings("unchecked")
            final Map<String, Future<?>> storedFutures = getParameter(InternalParameters.ACTIVITY_SUPERVISION_REQUEST);
            if (storedFutures != null) {
                futures.putAll(storedFutures);
            }

            final ActivitySupervisionRequest sc = this.activityExecutionState.get().getActivitySupervisionRequest();
            if (sc instanceof FutureSupervisionRequest) {
                // Add the futures of the current supervision request to the collection
                futures.putAll(((FutureSupervisionRequest)sc).getFutures());
            }
        }

        return Collections.unmodifiableMap(futures);
    }

    /**
     * Create a map with a single future.
     * @param key The key of the future.
     * @param futures The future to store.
     * @return Map containing the specified future stored with the key.
     */
    protected final Map<String, Future<?>> newSingletonMap(final String key, final Future<?> futures) {
        // Use HashMap because Future may be null
        final Map<String, Future<?>> futureMap = new HashMap<>();
        futureMap.put(key, futures);
        return Collections.unmodifiableMap(futureMap);
    }

    /**
     * Create a predicate Future for use in the framework.
     * @param predicate The Predicate to use to create the future.
     * @return A Future.
     */
    protected final Future<Void> newPredicateFuture(final Predicate predicate) {
        return new PredicateFuture(predicate);
    }

    /**
     * Store the token/result pair in the future. The token is typically used as
     * a way to index the result into an internal Map that is converted into the
     * final result. An exception is also accepted. Any future previously stored
     * under the token is replaced.
     * @param token The token used to index the future.
     * @param result The actual result of the future.
     * @param e An exception.
     */
    protected final void storeFuture(final String token, final Serializable result, final Exception e) {
        // Checked only when assertions are enabled. Otherwise a null token reaches the map.
        assert token != null;
        // Overwrite is true, so an explicit result always replaces one stored earlier, including
        // one stored from a future event.
        storeFutureInternal(token, new SerializableFuture(result, e, false), true);
    }

    /**
     * Store the stored futures into the supervised completion object.
     * @param storedFutures The futures that have been previously stored.
     * @param supervisedCompletion The object to store the futures into.
     */
    private void putAllFutures(final Map<String, Future<?>> storedFutures, final SupervisedCompletion supervisedCompletion){
        // The map must not be null. Entries are added in iteration order.
        for (final Map.Entry<String, Future<?>> e : storedFutures.entrySet()) {
            supervisedCompletion.addFuture(e.getKey(), e.getValue());
        }
    }

    /**
     * Store the provided future as a token/future pair. The token is typically used as
     * a way to index the result into an internal Map that is converted into the
     * final result.
     * @param token The token used to index the future.
     * @param future The future to store.
     */
    private void storeFuture(final String token, final Future<?> future){
        // The future must already be done, and it is converted to a serializable form. A result
        // that cannot be serialized is only warned about and still stored.
        assert token != null;
        assert future != null;
        assert future.isDone();
        final SerializableFuture serializableFuture = SerializableFuture.from(future);
        if (serializableFuture.throwsNotSerializableException()) {
            getLogger().warn("Result is not Serializable. Token: {0}, NotSerializableExceptionMsg: {1}", token, serializableFuture.getNotSerializableExceptionMsg());
        }
        // Does not overwrite, so a value stored through the public storeFuture keeps priority over
        // a later future event with the same token.
        if(!storeFutureInternal(token, serializableFuture, false)) {
            getLogger().debug("Did not store default Serialized Future because of previously stored value. Token: {0}", token);
        } else {
            getLogger().trace("Successfuly stored default Serialized Future. Token: {0}", token);
        }
    }

    /**
     * Copy-on-write. A fresh ConcurrentHashMap is built and written back through setParameter
     * instead of mutating the stored one, so the parameter is always rewritten as a whole. Returns
     * false only when overwrite is false and the token is already present.
     */
    private boolean storeFutureInternal(final String token, final Future<?> future, final boolean overwrite){
        synchronized (InternalParameters.ACTIVITY_SUPERVISION_REQUEST) {
            // Within this class the parameter is only ever written here, as a ConcurrentHashMap,
            // so the cast holds for values it stored.
            final ConcurrentHashMap<String, Future<?>> existing = getParameter(InternalParameters.ACTIVITY_SUPERVISION_REQUEST);
            if (!overwrite && existing != null && existing.containsKey(token)) {
                return false;
            }

            // Retrieve the previous stored futures
            final ConcurrentHashMap<String, Future<?>> storedFutures = new ConcurrentHashMap<>();
            if (existing != null) {
                storedFutures.putAll(existing);
            }
            // Add the result to the collection
            storedFutures.put(token, future);

            // Store the collection with all the futures
            setParameter(InternalParameters.ACTIVITY_SUPERVISION_REQUEST, storedFutures);
            return true;
        }
    }

    /**
    * The BasePhase for an Activity contains convenience methods that the Activity
    * developer can use to reduce the amount of code they must write. The BasePhase
    * is not necessary but it is encouraged, especially for non-standard Activities
    * that do not follow the common Activity pattern. To use this class simply
    * define a concrete BasePhase object as an inner class of the activity:
    * <pre>
    * public class MyActivity extends AbstractToolkitActivity<V>{
    *     protected MyActivity() {
    *     }
    *
    *     public class MyPhase extends BasePhase{
    *         public ActivityPhase advanceInState() {
    *             return finish();
    *         }
    *     }
    * }
    * </pre>
    * This base phase is especially useful for performing longer running asynchronous
    * operations, especially when combined with an ActivitySupervisor. As is common with
    * asynchronous operations, they should be kicked off with in one phase of an activity
    * and then either polled or supervised in a separate phase of the same activity.
    */
    protected abstract class BasePhase extends ActivityPhase.AbstractActivityPhase implements  ActivityEventListener  {
        /**
         * A phase is also an ActivityEventListener. waitFor registers it on the supervision
         * request so that future events reach handleFutureActivityEvent.
         */
        protected BasePhase() {
        }

        /**
         * For phases that name their activity explicitly; it is the enclosing instance.
         */
        protected BasePhase(final AbstractToolkitActivity<V> activity) {
        }

        /**
        * Mark an activity as finish and return an ActivityPhase signifying that
        * this activity has finished. Will set the void result.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finish() {
            // The cast picks finish(V) over finish(Throwable), since a bare null would fit both
            // overloads.
            return finish((V) null);
        }

        /**
        * Mark an activity as finish and return an ActivityPhase signifying that
        * this activity has finished with the provided Throwable acting as the error.
        * @param throwable The throwable that should be used as the error. May be null.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finish(final Throwable throwable) {
            // Always returns the terminal error phase. A null throwable still yields an
            // ExecutionException, with a null cause.
            activityExecutionState.get().setExecutionException(new ExecutionException(throwable));
            progressTracker.get().done();
            getLogger().debug("Finished");
            return ActivityPhase.TERMINAL_ERROR_PHASE;
        }

        /**
        * Mark an activity as finish and return an ActivityPhase signifying that
        * this activity has finished. Will set the provided clientResult as the
        * final result of the activity.
        * @param clientResult The result of the activity or null.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finish(final V clientResult) {
            // The only finish that returns the terminal success phase. A null result is allowed.
            activityExecutionState.get().setResult(clientResult);
            progressTracker.get().done();
            getLogger().debug("Finished");
            return ActivityPhase.TERMINAL_SUCCESS_PHASE;
        }

        /**
        * Indicate the activity as partial failure and return an ActivityPhase
        * signifying that this activity has terminated. Will set the void result.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finishWithPartialFailure(final Throwable throwable) {
            return finishWithPartialFailure(null, throwable);
        }

        /**
        * Indicate the activity as partial failure and return an ActivityPhase
        * signifying that this activity has terminated. Will set the given value
        * as the result.
        * @param clientResult The result of the activity or null.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finishWithPartialFailure(final V clientResult, final Throwable throwable) {
            // The partial failure is recorded first. The activity then ends through finish(V), as
            // a success with the given result.
            activityExecutionState.get().setPartialFailure(new ExecutionException(throwable));
            getLogger().debug("Partial failure during Activity execution");
            return finish(clientResult);
        }

        /**
        * Mark an activity as cancelled.
        * @return ActivityPhase specifying that this activity has terminated.
        */
        protected final ActivityPhase finishAsCanceled() {
            // Ends through the error path, with a CancellationException as the cause.
            return finish(new CancellationException());
        }

        /**
        * Transition the activity to the provided activity phase.
        * @param <T> The type of the next ActivityPhase.
        * @param activityPhaseClass The next phase to transition to.
        * @return The next phase.
        */
        protected final <T extends AbstractToolkitActivity.BasePhase> ActivityPhase nextPhase(final Class<T> activityPhaseClass) {
            getLogger().debug("Next phase: {0}", activityPhaseClass.getSimpleName());
            // Builds a fresh instance of the phase class on each call. No state is carried over
            // from this phase object.
            return ActivityReflectionUtils.constructClass(activityPhaseClass, AbstractToolkitActivity.this);
        }

        /**
        * Transition the activity to the provided activity phase and set a result
        * on this activity in case the the activity is cancelled. If the activity
        * is not cancelled then this result will be replaced.
        * @param <T> The type of the next ActivityPhase.
        * @param activityPhaseClass The next phase to transition to.
        * @param result The result of this activity in case it is cancelled.
        * @return The next phase.
        */
        protected final <T extends AbstractToolkitActivity.BasePhase> AbstractToolkitActivity<V>.BasePhase nextPhase(final Class<T> activityPhaseClass, final V result) {
            // The phase is constructed before the result is set, so a failed construction leaves
            // the previous result in place.
            AbstractToolkitActivity<V>.BasePhase nextPhase = ActivityReflectionUtils.constructClass(activityPhaseClass, AbstractToolkitActivity.this);
            activityExecutionState.get().setResult(result);
            getLogger().debug("Next phase: {0}", activityPhaseClass);
            return nextPhase;
        }

        /**
         * Final, so future events are always stored. Subclasses customize behavior through the two
         * handle methods.
         */
        @Override
        public final void onActivityEvent(final ActivityEvent activityEvent) {
            getLogger().trace("Activity Event: {0}", activityEvent);
            if(activityEvent instanceof FutureActivityEvent) {
                handleFutureActivityEvent((FutureActivityEvent) activityEvent);
            } else {
                handleActivityEvent(activityEvent);
            }
        }

        /**
        * Handle an activity event that is a FutureActivityEvent.
        * @param futureActivityEvent The FutureActivityEvent to handle.
        */
        protected void handleFutureActivityEvent(final FutureActivityEvent futureActivityEvent) {
            // A future that cannot be serialized is still stored. The two branches differ only in
            // the log message.
            final Future<?> future = futureActivityEvent.getFuture();
            final SerializableFuture serializableFuture = SerializableFuture.from(future);
            if (serializableFuture.throwsNotSerializableException()) {
                getLogger().debug("Future is not Serializable: {0}-> {1}", futureActivityEvent.getToken(), future);
            } else {
                getLogger().debug("Serializing Future: {0}-> {1}", futureActivityEvent.getToken(), future);
            }
            // Goes through the non-overwriting store. A token already present keeps its earlier
            // value.
            storeFuture(futureActivityEvent.getToken(), serializableFuture);
        }

        /**
        * Handle a generic activity event that is not a FutureActivityEvent.
        * @param activityEvent The FutureActivityEventReceived.
        */
        protected void handleActivityEvent(final ActivityEvent activityEvent) {
        }

        /**
         * Retry this phase after the duration. Used in this phase is dependent upon
         * a future generated in this phase...usually due to spawning a long running
         * requests that we wait for the completion of.
         * @param sourceDuration The duration at which you want retry occur within in.
         * @param timeUnit The time unit for that duration.
         * @param interruptDuration Duration to check for interruptions/cancellation requests after.
         * @param interruptUnit Unit of duration to check for interruptions/cancellation requests after.
         * @return ActivityHandler indicating where to proceed.
         */
        protected final ActivityPhase retryPhase(final long sourceDuration, final TimeUnit timeUnit, final long interruptDuration,
                final TimeUnit interruptUnit) {
            // TimeUnit.convert truncates, so for example 1500 milliseconds is logged as 1 second.
            getLogger().debug("Retrying current phase: {0} after {1} seconds", this.getClass().getName(),
                    TimeUnit.SECONDS.convert(sourceDuration, timeUnit));
            @SuppressWarnings("unchecked")
            final Class<AbstractToolkitActivity<V>.BasePhase> nextPhase = (Class<AbstractToolkitActivity<V>.BasePhase>) this.getClass();
            final TimedSupervisionRequest tsc = new TimedSupervisionRequest(AbstractToolkitActivity.this.activityExecutionState.get(),
                    AbstractToolkitActivity.this.activitySupervisorCompletionHandler.get(), nextPhase, getLogger(), sourceDuration, timeUnit,
                    interruptDuration, interruptUnit);
            // May already complete the request. The private waitFor then moves straight on instead
            // of returning the waiting phase.
            tsc.shortCircuit();
            return waitFor(nextPhase, tsc);
        }

        /**
         * Retry this phase after the duration. Used in this phase is dependent upon
         * a future generated in this phase...usually due to spawning a long running
         * requests that we wait for the completion of.
         * @param sourceDuration The duration at which you want retry occur within in.
         * @param timeUnit The time unit for that duration.
         * @return ActivityHandler indicating where to proceed.
         */
        protected final ActivityPhase retryPhase(final long sourceDuration, final TimeUnit timeUnit) {
            // An interrupt period of 0 seconds is passed through to TimedSupervisionRequest.
            return retryPhase(sourceDuration, timeUnit, 0, TimeUnit.SECONDS);
        }

        /**
         * Retries the current phase after the provided retryActivator
         * @param retryActivator The future that would be triggered after.
         * @return ActivityHandler indicating where to proceed.
         */
        protected final ActivityPhase retryPhase(final Future<Void> retryActivator) {
            getLogger().debug("Retrying current phase: {0} after retry activator is complete: {1}", this.getClass().getName(), retryActivator);
            @SuppressWarnings("unchecked")
            final Class<AbstractToolkitActivity<V>.BasePhase> nextPhase = (Class<AbstractToolkitActivity<V>.BasePhase>) this.getClass();
            // Re-enters this same phase class once the activator completes. The activator is
            // registered under RETRY_PHASE_FUTURE_TOKEN.
            return waitFor(nextPhase, newSingletonMap(RETRY_PHASE_FUTURE_TOKEN, retryActivator));
        }

        /**
         * Runs an Activity we track through its lifetime.  If framework-tracked
         * activity is run, the handle to the activity remains part of Activity's
         * serialized state, resilient to restarts.  That handle then accessed
         * through a token. This token should be unique within the BasePhase classes
         * of an Activity.
         * @param <U> The type of the data we'd like the activity to return.
         * @param token the key for the tracked activity.  It should be unique within
         *      the BasePhase classes of an Activity.
         * @param activityTemplate the ActivityTemplate to run the Activity under (local vs remote).
         * @param activityClass of the Activity we'd like to run
         * @param initialActivityStateFunction an instance of InitialActivityState with the
         *  clientURI matching the URI passed in.
         * @return an ActivityFuture for the activity we submit.  The future can be
         *  fetched by providing the token given above.
         */
        protected final <U> ActivityFuture<U> submitTrackedChild(
                final String token,
                final ActivityTemplate activityTemplate,
                final Class<? extends Activity<U>> activityClass,
                final Function<URI, InitialActivityState> initialActivityStateFunction) {
            // All four arguments are required. A null fails here, before anything is recorded.
            Objects.requireNonNull(token);
            Objects.requireNonNull(activityTemplate);
            Objects.requireNonNull(activityClass);
            Objects.requireNonNull(initialActivityStateFunction);
            // computeIfAbsent requires a writeable Map
            @SuppressWarnings("unchecked")
            HashMap<String, URI> frameworkTrackedChildren
                    = (HashMap<String, URI>) getParameter(InternalParameters.FRAMEWORK_TRACKED_CHILDREN);
            // The map is stored before computeIfAbsent fills it. The parameter must be a HashMap,
            // or the cast above fails.
            if (frameworkTrackedChildren == null) {
                frameworkTrackedChildren = new HashMap<String, URI>();
                setParameter(InternalParameters.FRAMEWORK_TRACKED_CHILDREN,
                             frameworkTrackedChildren);
            }
            /* The child gets a stable ID derived from the token and the parent's
             * activity name and client URI, so the same token always maps to the
             * same child.
             */
            URI childURI = frameworkTrackedChildren.computeIfAbsent(
                    token,
                    (k) -> {
                        // The name is "token,activityName,clientURI". For token "copy" it becomes
                        // "copy," followed by the parent's name, a comma and its client URI. The
                        // same token within the same parent always yields the same name.
                        String childInstanceToken =
                                String.format(
                                        "%s,%s,%s",
                                        k,
                                        AbstractToolkitActivity.this.getActivityExecutionState().getActivityName(),
                                        AbstractToolkitActivity.this.getActivityExecutionState().getClientURI());
                        // nameUUIDFromBytes gives a deterministic, MD5-based version 3 UUID.
                        // getBytes uses the platform default charset, so those bytes must stay the
                        // same for the ID to stay stable.
                        UUID childInstanceUUID =
                                UUID.nameUUIDFromBytes(childInstanceToken.getBytes());
                        return UriUtils.from(childInstanceUUID);
                    });
            // A repeated token reuses the recorded URI. The child is still submitted again on
            // every call.
            InitialActivityState initialActivityState = initialActivityStateFunction.apply(childURI);
            Objects.requireNonNull(initialActivityState);
            // The function must use the URI it was given as the client URI. Otherwise an
            // AssertionError is thrown, whether or not assertions are enabled.
            if (!childURI.equals(initialActivityState.getClientURI())) {
                throw new AssertionError(
                        "Supplied initial activity state did not use the provided client URI");
            }
            getLogger().debug("Submitting tracked child {0}: ({1},{2})",
                              token,
                              activityClass.getName(),
                              childURI);
            return activityTemplate.<U>run(activityClass, initialActivityState);
        }

        /**
        * Wait for the provided futures to complete before transitioning to the
        * provided nextPhase.
        * @param nextPhase The next phase to transition to after the futures complete.
        * @param futures The futures that must complete before advancing to the next phase.
        * @return ActivityPhase that should be acted on.
        */
        protected final ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final Map<String, Future<?>> futures) {
            // shortCircuit may find every future already done. The wait then proceeds straight to
            // nextPhase within this call.
            final SupervisedCompletion sc = new SupervisedCompletion(AbstractToolkitActivity.this, activityExecutionState.get(),
                    activitySupervisorCompletionHandler.get(), nextPhase);
            putAllFutures(futures, sc);
            sc.shortCircuit(getLogger());
            return waitFor(nextPhase, sc);
        }

         /**
        * Wait for the provided futures to complete before transitioning to the
        * provided nextPhase, waiting at most the given timeout.
        * @param nextPhase The next phase to transition to after the futures complete.
        * @param futures The futures that must complete before advancing to the next phase.
        * @param timeout Maximum period to wait.
        * @param timeoutUnits Units the provided timeout is in.
        * @return ActivityPhase that should be acted on.
        */
        protected final ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final Map<String, Future<?>> futures,
                final long timeout, final TimeUnit timeoutUnits) {
            // Same as the untimed form, with the timeout passed through to SupervisedCompletion.
            final SupervisedCompletion sc = new SupervisedCompletion(AbstractToolkitActivity.this, activityExecutionState.get(),
                    activitySupervisorCompletionHandler.get(), nextPhase, timeout, timeoutUnits);
            putAllFutures(futures, sc);
            sc.shortCircuit(getLogger());
            return waitFor(nextPhase, sc);
        }

        /**
        * Wait for all the provided futures to complete before transitioning to the provided
        * nextPhase, waiting at most the given timeout. The futures are watched together, as one
        * future under the given key, which is done once every one of them is.
        * @param nextPhase The next phase to transition to after the futures complete.
        * @param key The key the next phase finds the combined future under.
        * @param futures The futures that must complete before advancing to the next phase.
        * @param timeout Maximum period to wait.
        * @param timeoutUnits Units the provided timeout is in.
        * @return ActivityPhase that should be acted on.
        */
        protected final ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final String key, final Collection<? extends Future<?>> futures,
                final long timeout, final TimeUnit timeoutUnits) {
            final List<Future<?>> all = new ArrayList<>(futures);
            final Predicate<Object> allDone = object -> all.stream().allMatch(Future::isDone);
            return waitFor(nextPhase, newSingletonMap(key, newPredicateFuture(allDone)), timeout, timeoutUnits);
        }

        /**
        * Wait for the specified duration before transitioning to the
        * provided nextPhase.
        * @param nextPhase The next phase to transition to after the futures complete.
        * @param sourceDuration The duration to stall in this phase before transitioning.
        * @param timeUnit Unit of the provided sourceDuration (usually seconds).
        * @return ActivityPhase that should be acted on.
        */
        protected final ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final long sourceDuration, final TimeUnit timeUnit) {
            // Timed wait with no futures. shortCircuit runs before the request is installed.
            final TimedSupervisionRequest sc = new TimedSupervisionRequest(activityExecutionState.get(),
                    activitySupervisorCompletionHandler.get(), nextPhase, getLogger(),
                    sourceDuration, timeUnit);
            sc.shortCircuit();
            return waitFor(nextPhase, sc);
        }

        /**
         * Wait for the specific duration checking for interruptions every interruptPeriod.
         *
         * @param nextPhase The next phase to transition to after the futures complete...even if this was interrupted.
         * @param sourceDuration The duration to stall this phase for before transitioning to next phase.
         * @param timeUnit The unit of duration. Typically seconds but it is up to the caller.
         * @param interruptPeriod The period to wake up and check for cancellation requests.
         * @param interruptUnit The period of unit for that interruption checking.
         * @return ActivityPhase that should be acted on.
         */
        protected final ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final long sourceDuration, final TimeUnit timeUnit, final long interruptPeriod, final TimeUnit interruptUnit)
        {
            final TimedSupervisionRequest sc = new TimedSupervisionRequest(activityExecutionState.get(),
                    activitySupervisorCompletionHandler.get(), nextPhase, getLogger(),
                    sourceDuration, timeUnit, interruptPeriod, interruptUnit);
            sc.shortCircuit();
            return waitFor(nextPhase, sc);
        }

        /**
         * Installs and starts a supervision request. It returns either the waiting phase or the
         * next phase, depending on whether the request completed during run.
         */
        private ActivityPhase waitFor(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final ActivitySupervisionRequest supervisionRequest) {
            try {
                // Shares the lock with the cancelation listener so a cancelation request
                // cannot slip in while the supervision request is being set up.
                synchronized (cancelationLock) {
                    // Registered before run, so future events fired during run are already stored.
                    supervisionRequest.addEventListener(this);
                    // Installed before run and supervise, under the same lock as the cancelation
                    // listener. A cancelation that follows this point finds this request.
                    activityExecutionState.get().setActivitySupervisionRequest(supervisionRequest);

                    // A request that completes synchronously here is never handed to the
                    // supervisor.
                    supervisionRequest.run();
                    if (!supervisionRequest.isComplete()) {
                        activitySupervisor.get().supervise(supervisionRequest);
                        // Logic to deal with submit/cancel races....make sure that if we were
                        // cancelled while we were actually submitting, we'll still be cancelled.
                        if (activityExecutionState.get().isCancelRequested()) {
                            // Covers a cancelation requested before this request was installed,
                            // which the listener could not have applied to it.
                            supervisionRequest.cancel();
                        }
                        getLogger().debug("Waiting on ActivitySupervisionRequest: {0} next phase: {1}", supervisionRequest, nextPhase);
                        return ActivityPhase.WAITING_PHASE;
                    }
                    else {
                        getLogger().debug("ActivitySupervisionRequest: {0} completed, proceeding to next phase: {1}",
                                supervisionRequest, nextPhase);
                        return nextPhase(nextPhase);
                    }
                }
            }
            catch (Exception ex) {
                // Any failure while running or supervising the request finishes the activity with that error.
                return finish(ex);
            }
        }

        /**
        * Wait for the provided futures to complete before transitioning to the
        * provided nextPhase, tracking progress for the wait.
        * @param nextPhase The next phase to transition to after the futures complete.
        * @param futures The futures that must complete before advancing to the next phase.
        * @param waitWork The amount of work units that the provided futures represents.
        * @return ActivityPhase that should be acted on.
        */
        protected final ActivityPhase waitForWithProgress(final Class<? extends AbstractToolkitActivity.BasePhase> nextPhase,
                final Map<String, Future<?>> futures,
                final int waitWork) {
            final SupervisedCompletion supervisedCompletion = new SupervisedCompletion(AbstractToolkitActivity.this, activityExecutionState.get(),
                    activitySupervisorCompletionHandler.get(), nextPhase);
            putAllFutures(futures, supervisedCompletion);

            // The wait gets waitWork units of the parent tracker, rescaled internally to 100
            // units.
            final ProgressTracker waitTracker = progressTracker.get().startWork(waitWork);
            waitTracker.setTotalRemainingWork(100);

            if (scheduler.get() != null) {

                // Ticks once per second, starting immediately. Fixed-rate runs never overlap, so
                // the plain int counter is touched by one task at a time.
                final ScheduledFuture<?> waitHandler = scheduler.get().scheduleAtFixedRate(new Runnable() {
                    private int iteration;

                    @Override
                    public void run() {
                        // Runs once per second; after 60 iterations the remaining
                        // work is reset to 40 units on every run.
                        if (iteration >= 60) {
                            // The counter stops at 60. From the 61st tick on, remaining work is
                            // reset to 40 before each tick adds 1.
                            waitTracker.setTotalRemainingWork(40);
                        } else {
                            iteration++;
                        }
                        waitTracker.worked(1);
                    }

                }, 0, 1, TimeUnit.SECONDS);
                supervisedCompletion.addEventListener(new ActivityEventListener() {

                    @Override
                    public void onActivityEvent(final ActivityEvent activityEvent) {
                        if (activityEvent instanceof SupervisionCompletedActivityEvent) {
                            // Stops the ticking task once supervision completes. true allows a
                            // running tick to be interrupted.
                            waitHandler.cancel(true);
                            waitTracker.done();
                        }
                    }
                });
            }
            else {
                // Without a scheduler there are no intermediate ticks. Progress only jumps to done
                // when supervision completes.
                supervisedCompletion.addEventListener(new ActivityEventListener() {
                    @Override
                    public void onActivityEvent(final ActivityEvent activityEvent) {
                        if (activityEvent instanceof SupervisionCompletedActivityEvent) {
                            waitTracker.done();
                        }
                    }
                });
            }

            getLogger().debug("Waiting, SupervisedCompletion: {0} next phase: {1}, work units: {2}",
                    supervisedCompletion, nextPhase, waitWork);

            // Listeners are attached before shortCircuit, so they are already registered if the
            // request completes at this point.
            supervisedCompletion.shortCircuit(getLogger());
            return waitFor(nextPhase, supervisedCompletion);
        }
    }
}
