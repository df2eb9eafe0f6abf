package com.vmware.vcloud.activity.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 *
 * An EnhancedFuture that is already done and will return a result or throw an
 * exception immediately.
 *
 */
public class CompletedEnhancedFuture<V> implements EnhancedFuture<V> {
    private final Exception failure;
    private final V result;
    private final Exception partialFailure;

    /**
     * The failure must be non-null, because get() decides between throwing and returning only by
     * whether failure is null; a null failure would read as a successful null result.
     */
    public CompletedEnhancedFuture(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("failure");
        }

        this.failure = failure;
        this.result = null;
        this.partialFailure = null;
    }

    public CompletedEnhancedFuture(V result) {
        this(result, null);
    }

    /**
     * A null partialFailure means there is no partial failure. A non-null one is reported
     * alongside the result, and get() still returns the result.
     */
    public CompletedEnhancedFuture(V result, Exception partialFailure) {
        this.failure = null;
        this.result = result;
        this.partialFailure = partialFailure;
    }

    /**
     * Attempting to cancel a completed future returns false
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        } else {
            return result;
        }
    }

    /**
     * The timeout isn't necessary here since we can immediately return the result or exception
     */
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (failure != null) {
            throw new ExecutionException(failure);
        } else {
            return result;
        }
    }

    @Override
    public boolean isCancelled() {
        // We won't ever cancel because we're completed already
        return false;
    }

    /**
     * We're obviously done if we're completed already
     */
    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean isPartialFailure() {
        return partialFailure != null;
    }

    @Override
    public ExecutionException getPartialFailure() {
        // This always returns a new wrapper, even with no partial failure, in which case its cause
        // is null. Use isPartialFailure() to test instead.
        return new ExecutionException(this.partialFailure);
    }

}
