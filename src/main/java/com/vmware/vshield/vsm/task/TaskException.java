package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Base exception for task and job errors.
 */
public class TaskException extends BaseException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param errorCode
     * @param params - parameters for the error string
     */
    public TaskException(ErrorCode errorCode, Object... params) {
        // The second BaseException argument is always null here. The rootCause constructor passes
        // its value after that null.
        super(errorCode, null, params);
    }

    /**
     * Convenience constructor for an invalid object.
     */
    public TaskException() {
        super(ErrorCode.INVALID_OBJECT, null);
    }

    public TaskException(ErrorCode errorCode, String rootCause, Object... params) {
        super(errorCode, null, rootCause, params);
    }
}
