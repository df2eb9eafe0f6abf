/*
 * Not-found error for a VDR instance, passing its id through unchanged as the identifier.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;

public class VdrInstanceNotFoundException extends ObjectNotFoundException {
    private static final long serialVersionUID = 1L;

    public VdrInstanceNotFoundException(String vdrId) {
        super("VDR instance", vdrId);
    }
}
