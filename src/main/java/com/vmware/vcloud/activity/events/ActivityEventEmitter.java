package com.vmware.vcloud.activity.events;

/**
 * Maintains the interactions between an {@link ActivityEvent} and a {@link ActivityEventListener}.
 *
 */
public interface ActivityEventEmitter {
    boolean addEventListener(ActivityEventListener activityEventListener);

    void fireActivityEvent(ActivityEvent activityEvent);

    boolean removeEventListener(ActivityEventListener activityEventListener);

    /**
     * Events built from an emitter keep only this info as their source.
     */
    EmitterInfo getEmitterInfo();
}
