/*
 * Application exception for an invalid SAML token; it hands its error code, message, cause,
 * root-cause text and parameters unchanged to BaseException.
 */
package com.vmware.vshield.vsm.security.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidSamlTokenException extends BaseException {

    private static final long serialVersionUID = 3571270512299034203L;

    public InvalidSamlTokenException(ErrorCode error, String msg, Throwable cause, String rootCauseStr,
            Object[] params) {
        super(error, msg, cause, rootCauseStr, params);
    }
}
