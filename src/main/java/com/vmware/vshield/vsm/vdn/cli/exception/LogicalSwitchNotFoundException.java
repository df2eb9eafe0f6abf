/*
 * Not-found error for a logical switch, identified by its VNI written as a decimal string.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;

public class LogicalSwitchNotFoundException extends ObjectNotFoundException {
    private static final long serialVersionUID = 1L;

    public LogicalSwitchNotFoundException(int vni) {
        super("logical switch", String.valueOf(vni));
    }
}
