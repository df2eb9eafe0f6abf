package com.vmware.nsx.management.upgrade.executionengine;

/**
 *
 * Listener interface for receiving notifications of Pause trigger event.
 */
public interface PauseListener {

    /**
     * Called while PauseHandler holds its pause lock, once per pause.
     */
    void onPause();

    /**
     * Flag to indicate whether PauseHandler should remove the pause listener
     * on receiving pause trigger
     */
    boolean detachOnPause();
}
