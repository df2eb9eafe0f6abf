package com.vmware.vcloud.activity.queueing;

/**
 * pause returns false while any activity still runs, so callers poll until it reports true. resume
 * also returns true if the processor is already running.
 */
public interface PausableActivityQueueProcessor {

    /**
     * Pause the processor.
     *
     * @return true if processor was successfully paused, or was already paused.
     *         If processor is not paused when this call returns, then at least
     *         one activity is still running.
     */
    boolean pause();

    /**
     * Resume the processor.
     *
     * @return true if the processor was successfully resumed, or was already
     *         running.
     */
    boolean resume();

    boolean isPaused();
}
