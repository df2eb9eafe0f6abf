/*
 * Raised when a required parameter is absent, with the code REQUIRED_PARAMETER_MISSING and the
 * parameter name in the message.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class MissingRequiredCliCommandParameterException extends BaseCliException {

    private static final long serialVersionUID = 1L;

    public MissingRequiredCliCommandParameterException(String paramName) {
        super(ErrorCode.REQUIRED_PARAMETER_MISSING, MessageFormat.format("Required parameter is missing: {0}", paramName));
    }
}
