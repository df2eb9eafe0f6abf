package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.vdn.dto.VdnHostDto;

/**
 * Adds a virtual machine count to a VDN host for the UI.
 */
public class UiHostDto extends VdnHostDto {

    private static final long serialVersionUID = 1L;

    private int vmCount;

    public UiHostDto() {}

    /**
     * Constructs UiHostDto object
     * 
     * @param host
     *            VdnHostDto object
     * @param vmCount
     *            number of vms
     */
    public UiHostDto(VdnHostDto host, int vmCount) {
        // A null host argument throws NullPointerException here, and only host, status and vmknics
        // are taken from it; vmCount comes from the caller.
        this.setHost(host.getHost());
        this.setStatus(host.getStatus());
        this.setVmknics(host.getVmknics());
        this.vmCount = vmCount;
    }

    public int getVmCount() {
        return vmCount;
    }

    public void setVmCount(int vmCount) {
        this.vmCount = vmCount;
    }

}
