/*
 * Keeps a set of listeners and delivers each fired event to every registered listener in turn.
 * Emitters can delegate their listener methods to one instance of this class.
 */
package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a set of {@link ActivityEventListener}s and delivers fired events to each of them.
 * 
 */
public final class ActivityEventEmitterTemplate {
    /**
     * A copy-on-write set ignores duplicate listeners. Delivery iterates over a snapshot, so a
     * listener added or removed during delivery affects only later events and never triggers a
     * ConcurrentModificationException.
     */
    private final Set<ActivityEventListener> activityEventListenerSet = new CopyOnWriteArraySet<ActivityEventListener>();

    public final boolean addEventListener(final ActivityEventListener activityEventListener) {
        // A null listener is rejected with a NullPointerException whose message is
        // "eventListener".
        final ActivityEventListener nonNullActivityEventListener = Objects.requireNonNull(activityEventListener, "eventListener");
        return activityEventListenerSet.add(nonNullActivityEventListener);
    }

    public void fireActivityEvent(final ActivityEvent activityEvent) {
        // A null event is logged at debug level, and no listener is called.
        if (null == activityEvent) {
            LoggerHelper.getLogger(getClass().getName()).debug("Skipping null activity event listener for event {0}", activityEvent);
            return;
        }

        for (final ActivityEventListener activityEventListener : activityEventListenerSet) {
            if (null == activityEventListener) {
                continue;
            }

            // a failing listener must not keep the others from being notified
            try {
                activityEventListener.onActivityEvent(activityEvent);
            }
            catch (final Exception e) {
                // Only Exception is caught and logged here, so an Error thrown by a listener stops
                // delivery to the listeners that remain.
                LoggerHelper.getLogger(getClass().getName()).warn(e, "Could not fire activity event {0}", activityEvent);
            }
        }
    }

    public final boolean removeEventListener(final ActivityEventListener activityEventListener) {
        // Returns false when the listener was not registered.
        return activityEventListenerSet.remove(activityEventListener);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivityEventEmitterTemplate [activityEventListenerSet=");
        builder.append(activityEventListenerSet);
        builder.append("]");
        return builder.toString();
    }

}
