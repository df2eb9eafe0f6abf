/*
 * Raised when a host has no NSX components installed, with the code HOST_NOT_READY and the host id
 * in the message.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class HostNotReadyException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public HostNotReadyException(String hostId) {
        super(ErrorCode.HOST_NOT_READY, MessageFormat.format("The host {0} has no NSX components installed.", hostId));
    }
}
