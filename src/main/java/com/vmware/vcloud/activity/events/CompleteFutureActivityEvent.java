package com.vmware.vcloud.activity.events;

import java.util.concurrent.Future;

/**
 * This event indicates that a supervised {@link Future} has completed.
 * 
 */
public final class CompleteFutureActivityEvent extends FutureActivityEvent {
    private static final long serialVersionUID = 1L;

    /**
     * FutureActivityEvent rejects a null token or future with NullPointerException.
     */
    public CompleteFutureActivityEvent(final ActivityEventEmitter source,
                                       final String token,
                                       final Future<?> future) {
        super(source, token, future);
    }
}
