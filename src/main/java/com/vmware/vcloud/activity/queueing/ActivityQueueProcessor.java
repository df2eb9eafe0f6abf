package com.vmware.vcloud.activity.queueing;

/**
 * start returns true if the processor is already running. shutdown does not block, so callers poll
 * it until outstanding activities finish and it returns true.
 */
public interface ActivityQueueProcessor {

    /**
     * Start the processor.
     *
     * @return true if processor was successfully started, or was already
     *         running. false if the processor could not be started
     */
    boolean start();

    /**
     * Initiate the transition to shutting down the processor. This routine
     * should be non-blocking. If there are outstanding activities, this routine
     * will return false, until they are all complete.
     *
     * @return true if processor is completely shutdown, false if there are
     *         outstanding operations, false otherwise
     */
    boolean shutdown();

    /**
     *
     * @return true if processor is completely shutdown, false if there are
     *         outstanding operations
     */
    boolean isShutdown();
}
