package com.vmware.vcloud.activity.events;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * This event indicates that an isolated task has failed, which does not necessarily mean that the whole activity has
 * failed.
 * 
 * @see ExceptionActivityEvent
 * @see FutureActivityEvent
 */
public class PartialFailureActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final ExecutionException executionException;

    /**
     * This event indicates a Future failure.
     */
    public PartialFailureActivityEvent(final ActivityEventEmitter eventEmitter,
                                       final ExecutionException executionException) {
        // Only the emitter's EmitterInfo is kept. A null emitter throws NullPointerException.
        this(eventEmitter.getEmitterInfo(), executionException);
    }

    /**
     * This event indicates a Future failure.
     */
    public PartialFailureActivityEvent(final EmitterInfo source,
                                       final ExecutionException executionException) {
        super(source);
        // Unlike ExceptionActivityEvent, a null exception is rejected here, so the getter never
        // returns null.
        this.executionException = Objects.requireNonNull(executionException, "executionException");
    }

    /**
     * @return {@link ExecutionException}
     */
    public final ExecutionException getExecutionException() {
        return this.executionException;
    }
}
