package com.vmware.cell.heartbeat;

/**
 * A heartbeat could not be recorded.
 */
public class HeartbeatException extends Exception {

    private static final long serialVersionUID = 1L;

    public HeartbeatException(final Throwable cause) {
        super(cause);
    }

}
