package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Carries the NON_POOLED_VC_CONNECTION code with a fixed message and no extra details.
 */
public class NonPooledVcConnectionException extends BaseException {

    private static final long serialVersionUID = 1L;

    /**
     * Creates a {@link com.vmware.vshield.vsm.common.BaseException} with the error code
     * and description corresponding to NON_POOLED_VC_CONNECTION
     */
    public NonPooledVcConnectionException() {
        super(ErrorCode.NON_POOLED_VC_CONNECTION, "Returning a non pooled vc "
                + "connection to vc connection pool is not allowed.");
    }

}
