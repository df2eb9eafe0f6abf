/*
 * Reports an error reply from a host, with a fixed summary as details and the host's own text as
 * root cause.
 */
package com.vmware.vshield.vsm.vdn.cli.errorclass;

public class HostErrorResponseErrorClass extends BaseCentralizedCliErrorClass {
    private static final long serialVersionUID = 1L;

    public HostErrorResponseErrorClass(String hostError) {
        super("Error response from host", hostError);
    }
}
