package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;

import java.util.List;

/**
 * Extends a switch context with UI data: whether the switch is prepared, whether it is a VDS, the
 * teaming policies it supports and a default vmknic count. The copy constructor builds one from a
 * plain VdsContextDto.
 */
public class UiSwitchDto extends VdsContextDto {

    private static final long serialVersionUID = 1L;

    private boolean prepared;
    private boolean vds;
    private List<String> supportedTeamingPolicies;
    private int defaultVmknicCount;

    public UiSwitchDto() {}

    /**
     * Copies switch object, MTU, teaming policy, failover uplink port names and promiscuous mode;
     * the four UI fields stay false, false, null and 0.
     */
    public UiSwitchDto(VdsContextDto src) {
        setSwitchObj(src.getSwitchObj());
        // An MTU of -1 in the source is skipped, so this object keeps whatever MTU the parent
        // class starts with; a source MTU of 9000 is copied as 9000.
        if (src.getMtu() != -1) {
            setMtu(src.getMtu());
        }
        setTeamingPolicy(src.getTeamingPolicy());
        setFailoverUplinkPortNames(src.getFailoverUplinkPortNames());
        setPromiscuousMode(src.isPromiscuousMode());
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isVds() {
        return vds;
    }

    public void setVds(boolean vds) {
        this.vds = vds;
    }

    public List<String> getSupportedTeamingPolicies() {
        return supportedTeamingPolicies;
    }

    public void setSupportedTeamingPolicies(
            List<String> supportedTeamingPolicies) {
        this.supportedTeamingPolicies = supportedTeamingPolicies;
    }

    public int getDefaultVmknicCount() {
        return defaultVmknicCount;
    }

    public void setDefaultVmknicCount(int defaultVmknicCount) {
        this.defaultVmknicCount = defaultVmknicCount;
    }

}
