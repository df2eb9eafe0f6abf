/*
 * A supervision request that completes once a fixed duration has passed since its start time,
 * checked each time a supervisor calls run(). Between checks it can fire periodic interrupt events
 * to its listeners. On completion it fires a completion event and, unless short-circuited, passes
 * the next phase class to the completion handler. Cancel fires a cancel event and then takes the
 * same completion path. All flags and times are atomics, so run, cancel and isComplete can be
 * called from different threads, and compareAndSet on the complete flag limits completion work to
 * one execution.
 */
package com.vmware.vcloud.activity.supervisors;

import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisionRequest;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventEmitter;
import com.vmware.vcloud.activity.events.ActivityEventEmitterTemplate;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.events.EmitterInfoFactory;
import com.vmware.vcloud.activity.events.SupervisionCanceledActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionCompletedActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionInterruptActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityLogger;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedSupervisionRequest implements ActivitySupervisionRequest, ActivityEventEmitter
{
    private final EmitterInfo emitterInfo;
    private final ActivityEventEmitterTemplate activityEventEmitter = new ActivityEventEmitterTemplate();

    /** is the request canceled */
    private final AtomicBoolean canceled = new AtomicBoolean();
    /** is the request complete */
    private final AtomicBoolean complete = new AtomicBoolean();

    /** should completion skip the completion handler */
    private final AtomicBoolean shortCircuit = new AtomicBoolean();

    private final long sourceDuration;
    private final Class<? extends ActivityPhase> nextPhase;
    /**
     * Elapsed time is measured from this value; it is set at construction and can be moved by
     * setStartTimeMillis.
     */
    private final AtomicLong startTimeMillis = new AtomicLong();

    private final TimeUnit sourceUnit;

    private final ActivitySupervisorCompletionHandler onComplete;
    private final ActivityLogger logger;

    private final static long MIN_DURATION = 0;
    private final static long MIN_INTERRUPT_PERIOD = 0;
    
    private final long interruptPeriod;
    private final TimeUnit interruptUnit;
    /**
     * Absolute millisecond time at or after which run() fires the next interrupt event.
     */
    private final AtomicLong nextInterruptTime = new AtomicLong();
    /**
     * @see #TimedSupervisionRequest(ActivityExecutionState, ActivitySupervisorCompletionHandler, Class, ActivityLogger, long, TimeUnit, long, TimeUnit)
     */
    public TimedSupervisionRequest(ActivityExecutionState<?> activityExecutionState,
            final ActivitySupervisorCompletionHandler onComplete, final Class<? extends ActivityPhase> nextPhase,
            ActivityLogger logger, long sourceDuration, TimeUnit sourceUnit) {
        this(activityExecutionState, onComplete, nextPhase, logger, sourceDuration, sourceUnit, MIN_INTERRUPT_PERIOD, TimeUnit.MILLISECONDS);
    }
    
    public TimedSupervisionRequest(ActivityExecutionState<?> activityExecutionState,
            final ActivitySupervisorCompletionHandler onComplete, final Class<? extends ActivityPhase> nextPhase,
            ActivityLogger logger, long sourceDuration, TimeUnit sourceUnit, long interruptPeriod, TimeUnit interruptUnit) {

        // The execution state is only null-checked and used to build the emitter info; it is not
        // kept.
        Objects.requireNonNull(activityExecutionState, "activityExecutionState");
        this.onComplete = Objects.requireNonNull(onComplete, "onComplete");
        this.nextPhase = Objects.requireNonNull(nextPhase, "nextPhase");
        this.sourceUnit = Objects.requireNonNull(sourceUnit, "sourceUnit");
        this.startTimeMillis.set(System.currentTimeMillis());
        this.emitterInfo = EmitterInfoFactory.create(activityExecutionState);
        this.logger = Objects.requireNonNull(logger,"logger");
        
        // validate
        if (sourceDuration < 0) {
            // A negative duration is clamped to zero, so such a request completes on its first
            // run.
            logger.warn("TimedSupervisionRequest with negative duration value of {0} is invalid. Using value of {1} instead",
                    sourceDuration,MIN_DURATION);
            this.sourceDuration = MIN_DURATION;
        } else {
            this.sourceDuration = sourceDuration;
        }
        
        // Clamping to zero disables interrupt events, because run() fires them only when the
        // period is positive.
        if (interruptPeriod < 0) {
            logger.warn("TimedSupervisionRequest with negative interrupt value of {0} is invalid. Using value of {1} instead",
                    interruptPeriod,MIN_INTERRUPT_PERIOD);
            this.interruptPeriod = MIN_INTERRUPT_PERIOD;
        } else {
            this.interruptPeriod = interruptPeriod;
        }
        this.interruptUnit = Objects.requireNonNull(interruptUnit,"interruptUnit");
        // The first interrupt is due one period after the start. For example, a start of 1000 ms
        // and a 500 ms period give 1500 ms; with a zero period the value is ignored.
        nextInterruptTime.set(startTimeMillis.get() + TimeUnit.MILLISECONDS.convert(this.interruptPeriod, this.interruptUnit));
    }

    @Override
    public boolean addEventListener(ActivityEventListener eventListener) {
        return activityEventEmitter.addEventListener(eventListener);
    }

    @Override
    public void fireActivityEvent(ActivityEvent activityEvent) {
        activityEventEmitter.fireActivityEvent(activityEvent);
    }

    @Override
    public boolean removeEventListener(ActivityEventListener eventListener) {
        return activityEventEmitter.removeEventListener(eventListener);
    }

    @Override
    public void cancel() {
        // compareAndSet makes the cancel event fire at most once, however often or concurrently
        // cancel is called.
        if (canceled.compareAndSet(false, true)) {
            activityEventEmitter.fireActivityEvent(new SupervisionCanceledActivityEvent(this, this));
        }
        // This is called even when the request was already canceled; complete() has its own guard,
        // so the completion event and handler still happen at most once.
        complete();
    }

    @Override
    public boolean isCanceled() {
        return canceled.get();
    }

    @Override
    public boolean isComplete() {
        return complete.get();
    }

    @Override
    public boolean isTimedOut() {
        return false;
    }

    @Override
    public void reset() {
        // not applicable
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // Both sides are in milliseconds. For example, 2 SECONDS converts to 2000 ms: a run 1500
        // ms after start falls through, and a run at 2000 ms or later completes the request.
        if ((now - startTimeMillis.get()) >= TimeUnit.MILLISECONDS.convert(sourceDuration, sourceUnit)) {
            complete();
        } else {
            // Each run that does not complete clears the short-circuit flag, so the handler will
            // be invoked on a later completion. If the duration has already elapsed on the first
            // run after shortCircuit(), the flag is still set and complete() skips the handler.
            shortCircuit.set(false);
            // The difference form compares against the due time. For example, with a due time of
            // 1500, a run at 1600 gives -100 and fires; a run at 1400 gives 100 and does not.
            if (interruptPeriod > 0 && ((nextInterruptTime.get() - now) <= 0)) {
                activityEventEmitter.fireActivityEvent(new SupervisionInterruptActivityEvent(this, this));
                // The next due time is based on the current time rather than the previous due
                // time, so runs that arrive late fire one event instead of catching up on missed
                // periods.
                nextInterruptTime.set(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(interruptPeriod, interruptUnit));
            }
        }
    }

    /**
     * {@link #shortCircuit()} indicates to {@link ActivitySupervisor}(s) that this
     * {@link TimedSupervisionRequest} is merely being used to test if the monitor 
     * will accept an implementation of this type and should NOT actually be queued
     * for active monitoring.
     */
    public void shortCircuit() {
        // Only the first call changes state; repeated calls only log a different trace message.
        if (shortCircuit.compareAndSet(false, true)) {
            logger.trace("Testing TimedSupervisionRequest before submitting to supervisor");
        } else {
            logger.trace("TimedSupervisionRequest has already been short circuited from supervisor");
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TimedSupervisionRequest [emitterInfo=");
        builder.append(emitterInfo);
        builder.append(", canceled=");
        builder.append(canceled);
        builder.append(", complete=");
        builder.append(complete);
        builder.append(", shortCircuit=");
        builder.append(shortCircuit);
        builder.append(", sourceDuration=");
        builder.append(sourceDuration);
        builder.append(", nextPhase=");
        builder.append(nextPhase);
        builder.append(", startTimeMillis=");
        builder.append(startTimeMillis);
        builder.append(", sourceUnit=");
        builder.append(sourceUnit);
        builder.append(", interruptPeriod=");
        builder.append(interruptPeriod);
        builder.append(", interruptUnit=");
        builder.append(interruptUnit);
        builder.append(", nextInterruptTime=");
        builder.append(nextInterruptTime);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final EmitterInfo getEmitterInfo() {
        return emitterInfo;
    }

    /**
     * Package-private hook that moves the start time and recomputes the next interrupt from it,
     * keeping both timers aligned to the same origin.
     */
    void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis.set(startTimeMillis);
        nextInterruptTime.set(startTimeMillis + TimeUnit.MILLISECONDS.convert(interruptPeriod, interruptUnit));
    }
    
    private void complete() {
        // The guard covers both run() reaching the deadline and cancel(), so the completion event
        // and handler run only once even if the two race.
        if (complete.compareAndSet(false, true)) {
            // emit completion event
            activityEventEmitter.fireActivityEvent(new SupervisionCompletedActivityEvent(this, this));

            // A short-circuited request still becomes complete and emits its event, but never
            // advances to the next phase.
            if (!shortCircuit.get()) {
                try {
                    onComplete.onComplete(nextPhase);
                } catch (Throwable t) {
                    // Any Throwable from the handler, including errors, is rethrown wrapped as
                    // ActivityFrameworkFatalError. Because the complete flag is already set, a
                    // later run or cancel will not call the handler again.
                    throw new ActivityFrameworkFatalError(t);
                }
            }
        }

    }
}
