/*
 * Describes a controller to deploy as a Serializable bean that XStream writes as controllerSpec.
 * Placement and network choices are held as string ids, next to a name, description, password,
 * deploy type, a first-node flag and NTP servers. Accessors only read or assign fields; nothing is
 * resolved, validated or defaulted.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerSpec")
public class ControllerSpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    /**
     * Each of these ids is an opaque string; this class does not check that it refers to anything.
     */
    private String ipPoolId;
    private String resourcePoolId;
    private String hostId;
    private String datastoreId;
    private String networkId;
    private String vmFolderId;
    /**
     * Kept as given; this class does no hashing or masking.
     */
    private String password;
    /**
     * Free text; this class enforces no set of allowed deploy types.
     */
    private String deployType;
    /**
     * Primitive boolean, so a spec that never sets it says the node is not the first of its
     * cluster.
     */
    private boolean firstNodeOfCluster;
    /**
     * Stored and returned by reference and null until set; ControllerSpec holds an array of the
     * same shape.
     */
    private String[] ntpServers;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getResourcePoolId() {
        return resourcePoolId;
    }

    public void setResourcePoolId(String resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getDatastoreId() {
        return datastoreId;
    }

    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getVmFolderId() {
        return vmFolderId;
    }

    public void setVmFolderId(String vmFolderId) {
        this.vmFolderId = vmFolderId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeployType() {
        return deployType;
    }

    public void setDeployType(String deployType) {
        this.deployType = deployType;
    }

    public boolean isFirstNodeOfCluster() {
        return firstNodeOfCluster;
    }

    public void setFirstNodeOfCluster(boolean firstNodeOfCluster) {
        this.firstNodeOfCluster = firstNodeOfCluster;
    }

    public String[] getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(String[] ntpServers) {
        this.ntpServers = ntpServers;
    }
}
