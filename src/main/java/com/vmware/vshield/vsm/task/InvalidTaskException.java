package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidTaskException extends TaskException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     *
     * @param errorCode
     * @param params - parameters for the error string
     */
    public InvalidTaskException(ErrorCode errorCode, Object... params) {
        super(errorCode, params);
    }

    /**
     * rootCause is handed to the base exception separately from the message parameters.
     */
    public InvalidTaskException(ErrorCode errorCode, String rootCause, Object... params) {
        super(errorCode, rootCause, params);
    }

    /**
     * Convenience constructor. Task being passed is not valid.
     */
    public InvalidTaskException() {
        // The cast makes null one element of the params array, not the array itself.
        super(ErrorCode.INVALID_OBJECT, (Object)null);
    }


}
