/*
 * Event that signals a finished supervision request; of its two constructor arguments, only the
 * emitter is passed on to ActivityEvent.
 */
package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;

/**
 * This event indicates that an {@link ActivitySupervisionRequest} has been completed.
 * 
 */
public class SupervisionCompletedActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    public SupervisionCompletedActivityEvent(final ActivityEventEmitter activityEventEmitter,
                                             final ActivitySupervisionRequest activitySupervisionRequest) {
        super(activityEventEmitter);
    }
}
