/*
 * Application exception for an expired SAML token; it hands its error code, message, cause,
 * root-cause text and parameters unchanged to BaseException.
 */
package com.vmware.vshield.vsm.security.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ExpiredSamlTokenException extends BaseException {

    private static final long serialVersionUID = -9127884046936756615L;

    public ExpiredSamlTokenException(ErrorCode error, String msg, Throwable cause, String rootCauseStr,
            Object[] params) {
        super(error, msg, cause, rootCauseStr, params);
    }
}
