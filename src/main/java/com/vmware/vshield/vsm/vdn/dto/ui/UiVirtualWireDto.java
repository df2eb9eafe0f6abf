package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;

/**
 * Extends a virtual wire with UI status figures: a status string, active and total host counts, a
 * connected VM count and a reference to its VDN scope. The copy constructor lifts the wire's own
 * settings from a plain VirtualWireDto, after which callers fill in the UI figures with setters.
 */
public class UiVirtualWireDto extends VirtualWireDto {

    private static final long serialVersionUID = 1L;

    private String status;
    /**
     * No check keeps activeHosts at or below totalHosts; both are stored exactly as given.
     */
    private int activeHosts;
    private int totalHosts;
    private int connectedVmCount;
    private BasicDomainObjectInfo vdnScope;

    public UiVirtualWireDto() {}

    /**
     * Constructs UiVirtualWireDto object
     * 
     * @param vw
     *            VirtualWire object
     */
    public UiVirtualWireDto(VirtualWireDto vw) {
        // Copies tenant, scope id, backing, VDN id, multicast address, guest VLAN flag, control
        // plane mode and hardware gateway bindings; a null argument throws NullPointerException,
        // and the UI fields stay null or 0 until set.
        this.setTenantId(vw.getTenantId());
        this.setVdnScopeId(vw.getVdnScopeId());
        this.setBacking(vw.getBacking());
        this.setVdnId(vw.getVdnId());
        this.setMulticastAddr(vw.getMulticastAddr());
        this.setGuestVlanAllowed(vw.isGuestVlanAllowed());
        this.setControlPlaneMode(vw.getControlPlaneMode());
        this.setHardwareGatewayBindings(vw.getHardwareGatewayBindings());
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getActiveHosts() {
        return activeHosts;
    }

    public void setActiveHosts(int activeHosts) {
        this.activeHosts = activeHosts;
    }

    public int getTotalHosts() {
        return totalHosts;
    }

    public void setTotalHosts(int totalHosts) {
        this.totalHosts = totalHosts;
    }

    public int getConnectedVmCount() {
        return connectedVmCount;
    }

    public void setConnectedVmCount(int connectedVmCount) {
        this.connectedVmCount = connectedVmCount;
    }

    public BasicDomainObjectInfo getVdnScope() {
        return vdnScope;
    }

    public void setVdnScope(BasicDomainObjectInfo vdnScope) {
        this.vdnScope = vdnScope;
    }

}
