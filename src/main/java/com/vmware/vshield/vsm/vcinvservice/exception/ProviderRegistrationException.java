/*
 * Reports a failed provider registration as a BaseException, with a message and the cause that
 * triggered it.
 */
package com.vmware.vshield.vsm.vcinvservice.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ProviderRegistrationException extends BaseException {

    private static final long serialVersionUID = -1735495514443231016L;
    
    public ProviderRegistrationException(String message,
        Throwable cause) {
        // The registration error code is fixed here; only the message and cause vary between
        // instances.
        super(ErrorCode.VC_INVSVC_PROVIDER_REGISTRATION_FAILED, message, 
                                                                cause);
    }

}
