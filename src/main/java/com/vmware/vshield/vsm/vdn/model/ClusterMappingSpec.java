package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the data model of the internal resource specs for a cluster:
 * switch, VLAN, IP pool and vmknic count.
 */

public class ClusterMappingSpec {
    private String switchId;
    /**
     * vlanId and vmknicCount are primitives, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int vlanId;
    private String ipPoolId;
    private int vmknicCount;

    public ClusterMappingSpec() {
    }

    /**
     * Sets only the switch; the IP pool stays null and both counts stay 0.
     */
    public ClusterMappingSpec(String switchId) {
        this.switchId = switchId;
    }

    public String getSwitchId() {
        return switchId;
    }
    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String value) {
        ipPoolId = value;
    }

    public int getVmknicCount() {
        return vmknicCount;
    }

    public void setVmknicCount(int value) {
        vmknicCount = value;
    }
}
