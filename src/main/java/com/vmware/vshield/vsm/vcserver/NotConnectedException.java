package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NotConnectedException extends BaseException {


    private static final long serialVersionUID = 580190310348252909L;

    /**
     * This is thrown when VSM is not connected to VC.
     */
    public NotConnectedException() {
        // Fixed code and message, with no extra details for callers to attach.
        super(ErrorCode.NOT_CONNECTED, "not connected to VC");
    }

}
