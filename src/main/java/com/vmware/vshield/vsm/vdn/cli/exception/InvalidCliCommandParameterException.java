/*
 * Raised when a parameter has a bad value, with the code INVALID_ARGUMENT.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class InvalidCliCommandParameterException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public InvalidCliCommandParameterException(String paramName, String paramValue) {
        // The value comes before the name in the message, the reverse of the parameter order.
        super(ErrorCode.INVALID_ARGUMENT, MessageFormat.format("Invalid command request input value [{0}] "
                + "for parameter: {1}", paramValue, paramName));
    }
}
