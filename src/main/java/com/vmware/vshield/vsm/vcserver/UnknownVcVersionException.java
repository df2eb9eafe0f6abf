package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UnknownVcVersionException extends BaseException {

    private static final long serialVersionUID = 8568336699954011667L;

    // this exception is thrown when we could not figure out the VC server's
    // version.
    public UnknownVcVersionException(Object[] extraDetails) {
        // Uses INCORRECT_VC_VERSION; UnsupportedVcVersionException uses a separate code for
        // versions that are known but not supported.
        super(ErrorCode.INCORRECT_VC_VERSION, "Incorrect VC server version",
                extraDetails);
    }
}
