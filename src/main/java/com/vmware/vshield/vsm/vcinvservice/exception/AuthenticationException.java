/*
 * Reports a failed authentication as a BaseException that always carries the same error code.
 */
package com.vmware.vshield.vsm.vcinvservice.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class AuthenticationException extends BaseException {
    
    private static final long serialVersionUID = -2184385635372762989L;

    public AuthenticationException(String message, Throwable cause) {
        // Callers supply only the message and cause; the error code cannot be chosen.
        super(ErrorCode.VC_INVSVC_AUTHENTICATION_FAILED, message, cause);
    }
}
