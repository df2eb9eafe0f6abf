/*
 * Wraps any failure during command execution as an INVALID_VDN_RESOURCE_EXCEPTION error whose
 * message includes the cause's text.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class CliExecutionException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public CliExecutionException(Throwable cause) {
        // A null cause yields an empty string, so the message ends right after the colon.
        super(ErrorCode.INVALID_VDN_RESOURCE_EXCEPTION, 
                MessageFormat.format("Command execution failed due to exception: {0}", (cause == null ? "" : cause.toString())));
    }
}
