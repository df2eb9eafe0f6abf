/*
 * Exception type that forwards an ErrorCode, message, optional cause and parameters to
 * AppBaseException unchanged.
 */
package com.vmware.vshield.firewall.exceptions;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;

public class HostLogException extends AppBaseException {

    private static final long serialVersionUID = 1L;

    /**
     * @param error
     * @param msg
     * @param cause
     */
    public HostLogException(ErrorCode error, String msg, Throwable cause, Object... params) {
        super(error, msg, cause, params);
    }

    /**
     * @param error
     * @param msg
     */
    public HostLogException(ErrorCode error, String msg, Object... params) {
        // Casting null to Throwable steers overload resolution to the superclass constructor that
        // takes a cause, here given no cause.
        super(error, msg, (Throwable) null, params);
    }
}
