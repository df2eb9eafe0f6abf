package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.events.ActivityEventEmitter;

/**
 * A request to wait for one or more asynchronous tasks to complete. These requests are taken by an
 * {@link ActivitySupervisor} for the purpose of waiting.
 * 
 */
public interface ActivitySupervisionRequest extends Runnable, ActivityEventEmitter {

    /**
     * @return {@code true} if the supervision process was canceled, {@code false} otherwise.
     */
    boolean isCanceled();

    /**
     * @return {@code true} if the supervision process timed out, {@code false} otherwise.
     */
    boolean isTimedOut();

    /**
     * Cancels the supervision process.
     */
    void cancel();

    /**
     * Resets the internal state of the supervision request.
     */
    void reset();

    /**
     * Waits for the supervised tasks to complete.
     */
    @Override
    void run();

    /**
     * @return {@code true} if the supervision process finished, {@code false} otherwise.
     */
    boolean isComplete();
}
