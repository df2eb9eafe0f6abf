package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Thrown when no connection to the vCenter Server can be had: it is not configured, cannot be
 * reached, or refuses the login. Carries the CONNECTION_NOT_AVAILABLE code.
 */
public class VcConnectionNotAvailableException extends BaseException {

    private static final long serialVersionUID = 1L;

    public VcConnectionNotAvailableException(String msg, Throwable cause) {
        super(ErrorCode.CONNECTION_NOT_AVAILABLE, msg, cause, (String) null);
    }

    public VcConnectionNotAvailableException(String msg, Throwable cause, String rootCauseStr, Object... params) {
        super(ErrorCode.CONNECTION_NOT_AVAILABLE, msg, cause, rootCauseStr, params);
    }

}
