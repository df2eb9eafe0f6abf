/*
 * Plain holder, not a JPA entity, for one cluster's inventory view: its VLAN, the switches it
 * could use and those mapped to it, an error text, a host-issue flag, the vmknic count and the IP
 * pool id.
 */
package com.vmware.vshield.vsm.vdn.model;

import java.util.List;

public class VdnInventoryCluster {

    private String clusterId;

    private int vlanId;

    private List<VdsContext> switches;

    private List<VdsContext> mappedSwitches;

    private String error;

    private boolean issueExistsOnHost;

    private int vmknicCount;

    private String ipPoolId;

    public String getClusterId() {
        return this.clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Returns the held list itself, so a caller's changes show up in this object.
     */
    public List<VdsContext> getSwitches() {
        return this.switches;
    }

    /**
     * switches starts as null, so addSwitch throws NullPointerException until setSwitches has
     * supplied a list; the same holds for addMappedSwitch and mappedSwitches.
     */
    public void addSwitch(VdsContext aSwitch) {
        this.switches.add(aSwitch);
    }

    public void setSwitches(List<VdsContext> switches) {
        this.switches = switches;
    }

    public List<VdsContext> getMappedSwitches() {
        return this.mappedSwitches;
    }

    public void addMappedSwitch(VdsContext aSwitch) {
        this.mappedSwitches.add(aSwitch);
    }

    public void setMappedSwitches(List<VdsContext> mappedSwitches) {
        this.mappedSwitches = mappedSwitches;
    }

    public int getVlanId() {
        return this.vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public String getError() {
        return this.error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isIssueExistsOnHost() {
        return this.issueExistsOnHost;
    }

    public void setIssueExistsOnHost(boolean issueExists) {
        this.issueExistsOnHost = issueExists;
    }

    public int getVmknicCount() {
        return this.vmknicCount;
    }

    /**
     * Unlike VdnCluster, no lower bound is applied here, so 0 is kept as 0.
     */
    public void setVmknicCount(int vmknicCount) {
        this.vmknicCount = vmknicCount;
    }

    public String getIpPoolId() {
        return this.ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

}
