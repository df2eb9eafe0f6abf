package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * This exception is used when invalid credentials are presented while
 * connecting to the vCenter.
 */
public class InvalidVcCredentialsException extends BaseException {

    private static final long serialVersionUID = 6733255423497080064L;

    /**
     * Package-private, so only classes in this package can throw it; it carries no extra details.
     */
    InvalidVcCredentialsException() {
        super(ErrorCode.INVALID_CREDENTIALS, "invalid credentials");
    }
}
