/*
 * Raised for a command key that is not supported, with the code OPERATION_NOT_SUPPORTED and the
 * key quoted in the message.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class UnsupportedCliCommandException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public UnsupportedCliCommandException(String commandKey) {
        super(ErrorCode.OPERATION_NOT_SUPPORTED, MessageFormat.format("Command is not supported: {0}", commandKey));
    }
}
