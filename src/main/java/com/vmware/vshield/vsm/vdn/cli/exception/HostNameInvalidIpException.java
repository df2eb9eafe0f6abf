/*
 * Signals that a host's network name is not a valid IP address where one is required, and inherits
 * the HOST_NOT_FOUND code from its parent.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import java.text.MessageFormat;

public class HostNameInvalidIpException extends IllegalHostConnectionArgumentException {
    private static final long serialVersionUID = 1L;

    public HostNameInvalidIpException(String hostId, String hostName) {
        // The message puts the name first and the id second, the reverse of the parameter order.
        super(MessageFormat.format("The network name {0} of the host {1} is not a valid IP address. "
                + "The IP address of the host is expected as the argument.", hostName, hostId));
    }
}
