package com.vmware.nsx.management.upgrade.monitor;

/**
 * Listener which is responsible for giving the
 * upgrade coordinator progress updates.
 */
public interface ProgressListener {

    /**
     * On progress update received.
     *
     * @param percentageCompleted percentage completed
     * @param message message
     */
    void onProgressUpdate(int percentageCompleted, String message);

    /**
     * called when the work completes. This method
     * must be called to collect the operation.
     */
    void setCompletion();

    /**
     * Report failure
     *
     * @param message failure message
     */
    void reportFailure(String message);

    /**
     * Did upgrade request cancel
     *
     * @return true / false
     */
    boolean isCancelRequested();
}
