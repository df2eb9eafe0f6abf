/*
 * Defines the exception for bad input: it is raised under the INVALID_ARGUMENT code with a message
 * pattern, its parameters and an optional cause.
 */
package com.vmware.nsx.management.common.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorId;

/**
 * Exception for invalid arguments.
 */
public class InvalidArgumentException extends BaseException {
    private static final long serialVersionUID = 1L;

    public InvalidArgumentException(String pattern, Object... params) {
        super(ErrorCode.INVALID_ARGUMENT, pattern, params);
    }

    public InvalidArgumentException(Throwable cause, String pattern, Object... params) {
        super(ErrorCode.INVALID_ARGUMENT, pattern, cause, params);
    }

    /**
     * Uses the caller's error id instead of INVALID_ARGUMENT.
     */
    public InvalidArgumentException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }
}
