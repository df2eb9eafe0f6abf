/*
 * Stateless request whose only value is a fixed name returned by its getter.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class NetcpaStatusRequest {
    private static final String netcpaStatusRequest = "NetcpaStatusRequest";

    public String getNetcpaStatusRequest() {
        return netcpaStatusRequest;
    }
}
