package com.vmware.vshield.vsm.inventory.service.impl;

/**
 * A vnic with the virtual machine it belongs to (id, name and host), as the inventory query
 * selects them.
 */
public class VimVnicVmMapping {

    private final String vmId;
    private final String vmName;
    private final String hostId;
    private final String vnicId;

    public VimVnicVmMapping(String vmId, String vmName, String hostId, String vnicId) {
        this.vmId = vmId;
        this.vmName = vmName;
        this.hostId = hostId;
        this.vnicId = vnicId;
    }

    public String getVmId() {
        return vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public String getHostId() {
        return hostId;
    }

    public String getVnicId() {
        return vnicId;
    }
}
