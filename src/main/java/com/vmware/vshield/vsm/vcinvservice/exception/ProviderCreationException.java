/*
 * Reports a failure to create a provider, carrying the caller's message and the underlying cause.
 */
package com.vmware.vshield.vsm.vcinvservice.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ProviderCreationException extends BaseException {

    private static final long serialVersionUID = 7988587288937642584L;
    
    public ProviderCreationException(String message,
        Throwable cause) {
        // Every instance gets the provider-creation error code, so callers cannot pass a different
        // one.
        super(ErrorCode.VC_INVSVC_PROVIDER_CREATION_FAILED, message, cause);
    }
}
