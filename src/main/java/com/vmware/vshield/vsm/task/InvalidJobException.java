package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Thrown if an invalid job is passed to the job manager.
 */
public class InvalidJobException extends TaskException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param errorCode
     * @param params - parameters for the error string
     */
    public InvalidJobException(ErrorCode errorCode, Object... params) {
        super(errorCode, params);
    }

    /**
     * Convenience constructor. Job being passed is not valid.
     */
    public InvalidJobException() {
        // The cast passes a single null message parameter instead of a null varargs array.
        super(ErrorCode.INVALID_OBJECT, (Object)null);
    }
}
