/*
 * Exception for failed preconditions that hands its error code, message, cause and format
 * parameters unchanged to AppBaseException.
 */
package com.vmware.vshield.app.firewall.exceptions;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;

/**
 * 
 * Handles 412 Errors
 * 
 */
public class PreconditionFailedException extends AppBaseException {

    /**
     * Fixed serialization version keeps serialized instances compatible while the class layout
     * stays the same.
     */
    private static final long serialVersionUID = 1L;

    public PreconditionFailedException(ErrorCode error, String msg, Throwable cause,
            Object... params) {
        super(error, msg, cause, params);
    }
}
