package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;
import com.vmware.vshield.vsm.vdn.dto.VdnClusterDto;
import com.vmware.vshield.vsm.vdn.dto.VdnHostDto;

import java.io.Serializable;
import java.util.List;

/**
 * Extends a VDN cluster with what a UI needs to show and configure it: whether it is mapped and
 * eligible, the switches offered and those chosen, a VLAN id, a vmknic count, an IP pool, a
 * version string, hosts and error text. Every member is a plain field with a getter and setter and
 * no checks, so the object holds whatever callers set. Lists and the pool are kept by reference.
 * Unset ints read as 0, booleans as false and objects as null.
 */
public class UiClusterDto extends VdnClusterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean mapped;
    private List<UiSwitchDto> switches;
    /**
     * Kept apart from switches so the offered and chosen lists can differ; nothing here checks
     * that one is a subset of the other.
     */
    private List<UiSwitchDto> selectedSwitches;
    private boolean eligible;
    /**
     * Boolean fields use is-prefixed getters, so this one reads as isState and issueExists as
     * isIssueExists.
     */
    private boolean state;
    private String errorMessage;
    /**
     * No range check is made: any int is stored, and a cluster with no VLAN set reports 0.
     */
    private int vlanId;
    private boolean issueExists;
    private int vmknicCount;
    private IpAddressPoolUIDto ipPool;
    private String vxlanVersion;
    private List<VdnHostDto> hosts;

    public boolean isMapped() {
        return mapped;
    }

    public void setMapped(boolean mapped) {
        this.mapped = mapped;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public List<UiSwitchDto> getSwitches() {
        return switches;
    }

    public void setSwitches(List<UiSwitchDto> switches) {
        this.switches = switches;
    }

    public List<UiSwitchDto> getSelectedSwitches() {
        return selectedSwitches;
    }

    public void setSelectedSwitches(List<UiSwitchDto> selectedSwitches) {
        this.selectedSwitches = selectedSwitches;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isIssueExists() {
        return issueExists;
    }

    public void setIssueExists(boolean issueExists) {
        this.issueExists = issueExists;
    }

    public int getVmknicCount() {
        return vmknicCount;
    }

    public void setVmknicCount(int vmknicCount) {
        this.vmknicCount = vmknicCount;
    }

    public IpAddressPoolUIDto getIpPool() {
        return ipPool;
    }

    public void setIpPool(IpAddressPoolUIDto ipPool) {
        this.ipPool = ipPool;
    }

    public String getVxlanVersion() {
        return vxlanVersion;
    }

    public void setVxlanVersion(String vxlanVersion) {
        this.vxlanVersion = vxlanVersion;
    }

    public List<VdnHostDto> getHosts() {
        return hosts;
    }

    public void setHosts(List<VdnHostDto> hosts) {
        this.hosts = hosts;
    }

}
