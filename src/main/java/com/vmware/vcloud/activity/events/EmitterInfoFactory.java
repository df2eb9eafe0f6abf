package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.util.Objects;

/**
 * Provider of {@link EmitterInfo} instances for the supported {@link ActivityEventEmitter} types,
 * {@link ActivityExecutionState} and {@link ActivityFuture}.
 * 
 */
public class EmitterInfoFactory {

    /**
     * Creates a new {@link EmitterInfo} object for the supplied {@link ActivityEventEmitter}.
     * 
     * @param activityEventEmitter
     *            the emitter to describe
     * @return {@link EmitterInfo} created object
     * @throws IllegalArgumentException
     *             if the emitter type is not supported
     */
    public static EmitterInfo create(final ActivityEventEmitter activityEventEmitter) {
        // A null emitter throws NullPointerException.
        Objects.requireNonNull(activityEventEmitter);

        // ActivityExecutionState is checked first. An emitter that is both types gets the name and
        // client URI identity, not a unique one.
        if (activityEventEmitter instanceof ActivityExecutionState) {
            final ActivityExecutionState<?> activityExecutionState = (ActivityExecutionState<?>) activityEventEmitter;
            return new EmitterInfoImpl(activityExecutionState);
        }

        if (activityEventEmitter instanceof ActivityFuture) {
            final ActivityFuture<?> activityFuture = (ActivityFuture<?>) activityEventEmitter;
            return new EmitterInfoImpl(activityFuture);
        }

        // Any other emitter type, such as a plain ActivitySupervisionRequest, is rejected.
        throw new IllegalArgumentException("Unknown emitter type: " + activityEventEmitter.getClass().getName());
    }
}
