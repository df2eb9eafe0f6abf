package com.vmware.cell.heartbeat;

/**
 * A heartbeat failed for a reason that does not end the recorder: it runs again at its next
 * interval.
 */
public class NonFatalHeartbeatException extends HeartbeatException {

    private static final long serialVersionUID = 1L;

    public NonFatalHeartbeatException(final Throwable cause) {
        super(cause);
    }

}
