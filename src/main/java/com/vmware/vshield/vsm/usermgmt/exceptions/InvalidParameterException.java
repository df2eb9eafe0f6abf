/*
 * Signals a bad parameter by passing an error code, an optional message and format arguments to
 * BaseException; the constructors without a code use INVALID_PARAMETER.
 */
package com.vmware.vshield.vsm.usermgmt.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidParameterException extends BaseException {

    public InvalidParameterException(ErrorCode errorCode, Object... params) {
        // The caller chooses the error code, and the message argument is left null.
        super(errorCode, null, params);
    }

    public InvalidParameterException(String msg, Object... params) {
        super(ErrorCode.INVALID_PARAMETER, msg, params);
    }

    public InvalidParameterException() {
        super(ErrorCode.INVALID_PARAMETER, null);
    }
    
}
