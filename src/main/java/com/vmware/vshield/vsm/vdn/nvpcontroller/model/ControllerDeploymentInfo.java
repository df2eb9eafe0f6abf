/*
 * Plain bean gathering a controller deployment's inputs: a name, IP pool, host, resource pool and
 * network ids, a list of datastore ids, and a DeploymentInfo object from the inventory package.
 * Accessors read and assign fields directly, with no checks.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;

import java.util.List;

public class ControllerDeploymentInfo {

    private String name;
    private String ipPoolId;
    private String hostId;
    private String resourcePoolId;
    private String networkId;
    /**
     * A list of ids, unlike ControllerSpecDto, which holds a single datastoreId; stored and
     * returned by reference.
     */
    private List<String> datastoreIds;
    /**
     * Held by reference, so changes made through either side are shared; null until set.
     */
    private DeploymentInfo deploymentInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getResourcePoolId() {
        return resourcePoolId;
    }

    public void setResourcePoolId(String resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public List<String> getDatastoreIds() {
        return datastoreIds;
    }

    public void setDatastoreIds(List<String> datastoreIds) {
        this.datastoreIds = datastoreIds;
    }

    public DeploymentInfo getDeploymentInfo() {
        return deploymentInfo;
    }

    public void setDeploymentInfo(DeploymentInfo deploymentInfo) {
        this.deploymentInfo = deploymentInfo;
    }
}
