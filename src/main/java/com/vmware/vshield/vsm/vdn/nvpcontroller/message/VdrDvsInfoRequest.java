package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

/**
 * Request payload for DVS information; carries no parameters.
 */
public class VdrDvsInfoRequest {
    public VdrDvsInfoRequest() {
    }
}
