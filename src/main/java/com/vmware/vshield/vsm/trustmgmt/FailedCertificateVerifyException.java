package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Exception which is thrown when a certificate is not verified OK
 */
public class FailedCertificateVerifyException extends BaseException {

    private static final long serialVersionUID = -2107929213429969755L;

    public FailedCertificateVerifyException(Throwable cause) {
        super(ErrorCode.CERTIFICATE_VERIFICATION_FAILED, null, cause);
    }

}
