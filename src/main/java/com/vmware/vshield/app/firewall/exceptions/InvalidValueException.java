/*
 * An application exception raised for bad input values, built from an error code with an optional
 * message, cause and message parameters, all passed straight to AppBaseException.
 */
package com.vmware.vshield.app.firewall.exceptions;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;

/**
 * Handles the exception thrown when an invalid value is passed
 *
 */
public class InvalidValueException extends AppBaseException {

    private static final long serialVersionUID = 1L;

    public InvalidValueException(ErrorCode error, String msg, Throwable cause, Object... params) {
        super(error, msg, cause, params);
    }

    public InvalidValueException(ErrorCode error, Object... params) {
        super(error, null, null, params);
    }

    public InvalidValueException(ErrorCode error) {
        // Passes null as the whole params array, not as an empty array.
        super(error, null, null, null);
    }

}
