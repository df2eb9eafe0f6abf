/*
 * IP configuration that names only the IP pool to take addresses from.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class IpamIPConfigSpec implements IPConfigSpec {
    private String ipPoolId;

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }
}
