/*
 * Event that carries the interrupted supervision request together with its emitter. The superclass
 * constructor runs first, and then a null request is rejected with a NullPointerException named
 * "supervisionRequest", so the getter never returns null.
 */
package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;

import java.util.Objects;

/**
 * This event indicates that an {@link ActivitySupervisionRequest} has been interrupted.
 * 
 */
public class SupervisionInterruptActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final ActivitySupervisionRequest supervisionRequest;

    public SupervisionInterruptActivityEvent(final ActivityEventEmitter activityEventEmitter,
                                             final ActivitySupervisionRequest supervisionRequest) {
        super(activityEventEmitter);
        this.supervisionRequest = Objects.requireNonNull(supervisionRequest, "supervisionRequest");
    }

    /**
     * @return the interrupted {@link ActivitySupervisionRequest}.
     */
    public final ActivitySupervisionRequest getSupervisionRequest() {
        return this.supervisionRequest;
    }
}
