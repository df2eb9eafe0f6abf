/*
 * Raised when a host cannot be reached for a request, with the code HOST_NOT_ACCESSIBLE.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.MessageFormat;

public class HostNotAccessibleException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public HostNotAccessibleException(String hostId) {
        // The message names only the host id and points the reader to checking installation and
        // configuration.
        super(ErrorCode.HOST_NOT_ACCESSIBLE, 
                MessageFormat.format("Not able to request host {0}. Verify NSX-v is installed "
                        + "and configured properly on host", hostId));
    }
}
