/*
 * Plain holder for one host's inventory view: its id, preparation status, error status and the
 * vmknic details found on it.
 */
package com.vmware.vshield.vsm.vdn.model;

import java.util.ArrayList;
import java.util.List;

public class VdnInventoryHost {

    private String hostId;

    private VdnHostStatus status;

    private VdnHostErrorStatus errorStatus;

    /**
     * Starts as an empty list so addVmknic works at once. setVmknics replaces the list, and a null
     * passed there makes addVmknic throw.
     */
    private List<VdnVmknicInfo> vmknics = new ArrayList<VdnVmknicInfo>();

    public String getHostId() {
        return this.hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public VdnHostStatus getStatus() {
        return status;
    }

    public void setStatus(VdnHostStatus status) {
        this.status = status;
    }

    public VdnHostErrorStatus getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(VdnHostErrorStatus errorStatus) {
        this.errorStatus = errorStatus;
    }

    public List<VdnVmknicInfo> getVmknics() {
        return this.vmknics;
    }

    public void setVmknics(List<VdnVmknicInfo> vmknics) {
        this.vmknics = vmknics;
    }

    public void addVmknic(VdnVmknicInfo vmknic) {
        this.vmknics.add(vmknic);
    }

}
