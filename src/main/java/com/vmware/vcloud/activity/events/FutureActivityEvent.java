package com.vmware.vcloud.activity.events;

import java.util.Objects;
import java.util.concurrent.Future;

/**
 * An event concerning the {@link Future} provided, identified by a token.
 *
 */
public abstract class FutureActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final Future<?> future;

    private final String token;

    public FutureActivityEvent(final ActivityEventEmitter activityEventEmitter,
                               final String token,
                               final Future<?> future) {
        super(activityEventEmitter);
        // The future is checked before the token. A null one throws NullPointerException naming
        // the parameter.
        this.future = Objects.requireNonNull(future, "future");
        this.token = Objects.requireNonNull(token, "token");
    }

    public final Future<?> getFuture() {
        return future;
    }

    /**
     * Returns the token identifying the {@link Future}.
     */
    public final String getToken() {
        return token;
    }
}
