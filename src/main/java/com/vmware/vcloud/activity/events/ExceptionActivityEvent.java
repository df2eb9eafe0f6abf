package com.vmware.vcloud.activity.events;

import java.util.concurrent.ExecutionException;

/**
 * This event indicates that an exception was encountered.
 * 
 */
public class ExceptionActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final ExecutionException executionException;

    /**
     * This event indicates an exception was encountered.
     */
    public ExceptionActivityEvent(final ActivityEventEmitter source,
                                  final ExecutionException executionException) {
        // A null source throws NullPointerException here. Only the source's EmitterInfo is kept.
        this(source.getEmitterInfo(), executionException);
    }

    /**
     * This event indicates an exception was encountered.
     */
    public ExceptionActivityEvent(final EmitterInfo source,
                                  final ExecutionException executionException) {
        // The exception is stored without a null check, so getExecutionException can return null.
        super(source);
        this.executionException = executionException;
    }

    /**
     * @return {@link ExecutionException}
     */
    public ExecutionException getExecutionException() {
        return this.executionException;
    }
}
