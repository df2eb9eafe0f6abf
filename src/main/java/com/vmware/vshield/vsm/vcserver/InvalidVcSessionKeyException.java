package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * This exception is used when invalid session key /token presented while
 * connecting to the vCenter.
 */
public class InvalidVcSessionKeyException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InvalidVcSessionKeyException(Object[] extraDetails) {
        // extraDetails is handed to BaseException unchanged, alongside the fixed code and message.
        super(ErrorCode.INVALID_VC_SESSIONKEY,
                "Invalid Session key presented while connecting to vCenter",
                extraDetails);
    }

}
