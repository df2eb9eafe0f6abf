package com.vmware.vcloud.activity.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 *
 * Extended Future API for activities
 *
 * Enhancement to {@link Future} to permit partial failures. This interface
 * allows for a {@link java.util.concurrent.Future}'s get to complete (possibly
 * returning a result) while still containing an exception.
 *
 */
public interface EnhancedFuture<V> extends Future<V> {

    /**
     * True when get can complete normally while an exception is still recorded.
     */
    public boolean isPartialFailure();

    public ExecutionException getPartialFailure();
}
