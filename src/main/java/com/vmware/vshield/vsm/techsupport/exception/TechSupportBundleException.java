package com.vmware.vshield.vsm.techsupport.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Exception which may result from operations relating to 
 * the creation, deletion and cancellation of Tech Support Bundles
 */
public class TechSupportBundleException extends BaseException {

    private static final long serialVersionUID = 1L;

    public TechSupportBundleException(ErrorCode fault, String errorMessage,
            Object... arguments) {
        super(fault, errorMessage, arguments);
    }

    public TechSupportBundleException(String errorMessage) {
        // This carries no error code, so only the message describes the failure.
        super(null, errorMessage);
    }

    public TechSupportBundleException(ErrorCode fault, Object... arguments) {
        // This passes a null message, leaving the error code and its arguments to describe the
        // failure.
        super(fault, null, arguments);
    }

}
