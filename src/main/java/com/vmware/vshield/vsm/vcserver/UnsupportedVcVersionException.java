package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UnsupportedVcVersionException extends BaseException {


    private static final long serialVersionUID = -2625015564775555456L;

    //this exception is thrown when the VC server's version is not supported.
    public UnsupportedVcVersionException(Object[] extraDetails) {
        // extraDetails is passed through unchanged, and the code differs from
        // UnknownVcVersionException's.
        super(ErrorCode.UNSUPPORTED_VC_VERSION, "Unsupported VC server version", extraDetails);
    }

}
