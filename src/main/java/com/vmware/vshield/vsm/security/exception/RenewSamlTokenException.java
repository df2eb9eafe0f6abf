/*
 * Application exception for a failed SAML token renewal; it hands its error code, message, cause,
 * root-cause text and parameters unchanged to BaseException.
 */
package com.vmware.vshield.vsm.security.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class RenewSamlTokenException extends BaseException {

    private static final long serialVersionUID = 5584268783948458518L;

    public RenewSamlTokenException(ErrorCode error, String msg, Throwable cause, String rootCauseStr,
            Object[] params) {
        super(error, msg, cause, rootCauseStr, params);
    }
}
