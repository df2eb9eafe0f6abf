package com.vmware.vcloud.activity.events;

/**
 * This event indicates that cancellation of an activity has been requested.
 * 
 */
public class CancelationRequestedActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Carries no data beyond its source emitter.
     */
    public CancelationRequestedActivityEvent(final ActivityEventEmitter activityEventEmitter) {
        super(activityEventEmitter);
    }
}
