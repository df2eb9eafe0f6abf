/*
 * Turns a Spring HttpClientErrorException into a BaseException with the fixed
 * INVALID_PARAMETER_VALUE code and "Conflict parameter value" message. It keeps the cause, uses
 * its response body as root-cause text and passes its localized message as the only parameter.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

import org.springframework.web.client.HttpClientErrorException;

public class NvpConflictException extends BaseException {
    private static final long serialVersionUID = 1L;

    public NvpConflictException(HttpClientErrorException cause) {
        super(ErrorCode.INVALID_PARAMETER_VALUE, "Conflict parameter value",
                cause, cause.getResponseBodyAsString(),
                new Object[] { cause
                        .getLocalizedMessage() });
    }
}
