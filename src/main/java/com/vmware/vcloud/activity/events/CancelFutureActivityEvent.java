package com.vmware.vcloud.activity.events;

import java.util.concurrent.Future;

/**
 * This event indicates that a supervised {@link Future} is to be canceled.
 * 
 */
public final class CancelFutureActivityEvent extends FutureActivityEvent {
    private static final long serialVersionUID = 1L;

    /**
     * FutureActivityEvent rejects a null token or future with NullPointerException.
     */
    public CancelFutureActivityEvent(final ActivityEventEmitter source,
                                     final String token,
                                     final Future<?> future) {
        super(source, token, future);
    }
}
