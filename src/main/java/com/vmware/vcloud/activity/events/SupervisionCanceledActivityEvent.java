/*
 * Event that carries the canceled supervision request together with its emitter. Unlike the
 * interrupt and timeout events, this constructor does not check the request for null, so the
 * getter can return null.
 */
package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;

/**
 * This event indicates that an {@link ActivitySupervisionRequest} has been canceled.
 * 
 */
public class SupervisionCanceledActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final ActivitySupervisionRequest activitySupervisionRequest;

    public SupervisionCanceledActivityEvent(final ActivityEventEmitter activityEventEmitter,
                                            final ActivitySupervisionRequest activitySupervisionRequest) {
        super(activityEventEmitter);
        this.activitySupervisionRequest = activitySupervisionRequest;
    }

    /**
     * @return the canceled {@link ActivitySupervisionRequest}.
     */
    public final ActivitySupervisionRequest getActivitySupervisionRequest() {
        return this.activitySupervisionRequest;
    }
}
