package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.events.ActivityEventEmitter;
import com.vmware.vcloud.activity.futures.EnhancedFuture;

/**
 * An {@link EnhancedFuture} for an activity that also supports tracking events through {@link ActivityEventEmitter},
 * allowing listeners to be added to and removed from the {@link ActivityFuture} instance.
 * 
 */
public interface ActivityFuture<V> extends EnhancedFuture<V>, ActivityEventEmitter {

    /**
     * Attempts to cancel execution of this activity.
     * 
     * @return {@code false} if the activity could not be cancelled; {@code true} otherwise.
     */
    boolean cancel();

    /**
     * Returns the current activity state information.
     * 
     * @return current activity state object.
     */
    ActivityState getActivityState();
}
