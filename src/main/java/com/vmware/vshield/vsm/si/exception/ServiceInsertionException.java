/*
 * Exception for service insertion errors. Each constructor forwards an error code or error id, an
 * optional secondary error code and the message parameters to BaseException.
 */
package com.vmware.vshield.vsm.si.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class ServiceInsertionException extends BaseException {

    public ServiceInsertionException(ErrorCode errorCode, String secondaryErrorCode, Object[] params) {
        super(errorCode, secondaryErrorCode, params);
    }

    public ServiceInsertionException(ErrorCode errorCode, String secondaryErrorCode) {
        super(errorCode, secondaryErrorCode);
    }

    /**
     * Sets no secondary error code, so only the code and params define the error.
     */
    public ServiceInsertionException(ErrorCode errorCode, Object[] params) {
        super(errorCode, null, params);
    }

    public ServiceInsertionException(ErrorId errorId, Object[] params) {
        super(errorId, null, params);
    }
}
