/*
 * Carries one virtual machine of the inventory together with where it runs: its own id, name, two
 * UUIDs, guest host name and tools status, and the id and name of its datacenter, host, compute
 * resource and cluster. Each field is a plain string with a getter and setter; nothing is checked,
 * derived or kept in step, so any field stays null until it is set.
 */
package com.vmware.vshield.vsm.inventory.util;

import java.io.Serializable;

/**
 * A virtual machine of the inventory with the names of where it runs: datacenter, host, compute
 * resource and cluster.
 */
public class VirtualMachineInfo implements Serializable {

    /**
     * Java serialization compares this value when it reads back a stored or sent object, so
     * changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String vmId;
    private String vmName;
    /**
     * The UUID and the instance UUID are kept apart; neither is filled from the other.
     */
    private String vmUuid;
    private String vmInstanceUuid;
    private String guestHostName;
    private String toolsRunningStatus;
    /**
     * Each place is stored as an id and name pair that separate setters fill, so an id and its
     * name can disagree if only one of them is set.
     */
    private String dcId;
    private String dcName;
    private String hostId;
    private String hostName;
    private String computeResourceId;
    private String computeResourceName;
    private String clusterId;
    private String clusterName;

    /**
     * Leaves every field null; the setters fill it in one field at a time.
     */
    public VirtualMachineInfo() {
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getGuestHostName() {
        return guestHostName;
    }

    public void setGuestHostName(String guestHostName) {
        this.guestHostName = guestHostName;
    }

    public String getToolsRunningStatus() {
        return toolsRunningStatus;
    }

    public void setToolsRunningStatus(String toolsRunningStatus) {
        this.toolsRunningStatus = toolsRunningStatus;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getComputeResourceId() {
        return computeResourceId;
    }

    public void setComputeResourceId(String computeResourceId) {
        this.computeResourceId = computeResourceId;
    }

    public String getComputeResourceName() {
        return computeResourceName;
    }

    public void setComputeResourceName(String computeResourceName) {
        this.computeResourceName = computeResourceName;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
}
