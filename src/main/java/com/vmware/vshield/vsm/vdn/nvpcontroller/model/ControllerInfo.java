/*
 * Data holder for a controller as returned to callers: identity, placement, status and upgrade
 * state, VM and disk state, NTP servers and connectivity records. It is filled through setters and
 * read through getters, with no logic between them. The only value set at construction is the disk
 * latency alert status, which starts as UNKNOWN. Every other reference field starts null, the
 * booleans false and universalRevision 0. Collections are stored and returned by reference, not
 * copied.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import java.util.Collection;
import java.util.List;

/**
 * This object is the JSON definition of controller object to be returned by VSM
 */
public class ControllerInfo {

    private String                      name;
    private String                      description;
    private String                      id;
    private String                      ipAddress;
    /**
     * status and upgradeStatus are enums, unlike deployStatus, which is held as a plain String
     * with no check on its value.
     */
    private ControllerStatus            status;
    private String                      statusErrorInfo;
    private ControllerUpgradeStatus     upgradeStatus;
    private String                      deployStatus;
    private String                      version;
    private boolean                     upgradeAvailable;
    private String                      hostId;
    private String                      resourcePoolId;
    private String                      clusterId;
    private String                      virtualMachineId;
    /**
     * Holds whatever Collection the setter received; getDatastoreIds hands back that same
     * instance.
     */
    private Collection<String>          datastoreIds;
    /**
     * The entries are ControllerConnectivityInfo entity objects themselves, so editing one through
     * this list edits that same instance.
     */
    private List<ControllerConnectivityInfo> controllerConnectivityInfos;
    private String                      managedBy;
    /**
     * Primitive long, so it is 0 when never set.
     */
    private long                        universalRevision;
    private String                      objectTypeName;
    private ControllerDiskLatencyAlertStatus diskLatencyAlertStatus;
    private ControllerVmStatus          vmStatus;
    /**
     * Exposed as the bean property diskReadOnly through isDiskReadOnly and setDiskReadOnly, not
     * under the field's own name.
     */
    private boolean                     isDiskReadOnly;
    private String                      ntpServers;

    /**
     * UNKNOWN is set here so diskLatencyAlertStatus is non-null from construction until
     * setDiskLatencyAlertStatus stores something else.
     */
    public ControllerInfo() {
        diskLatencyAlertStatus = ControllerDiskLatencyAlertStatus.UNKNOWN;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @return the status
     */
    public ControllerStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(ControllerStatus status) {
        this.status = status;
    }

    public String getStatusErrorInfo() {
        return statusErrorInfo;
    }

    public void setStatusErrorInfo(String statusErrorInfo) {
        this.statusErrorInfo = statusErrorInfo;
    }

    /**
     * @return the deployStatus
     */
    public String getDeployStatus() {
        return deployStatus;
    }

    /**
     * @param deployStatus the deployStatus to set
     */
    public void setDeployStatus(String deployStatus) {
        this.deployStatus = deployStatus;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the upgradeAvailable
     */
    public boolean isUpgradeAvailable() {
        // Returns false unless setUpgradeAvailable(true) has been called.
        return upgradeAvailable;
    }

    /**
     * @param upgradeAvailable the upgradeAvailable to set
     */
    public void setUpgradeAvailable(boolean upgradeAvailable) {
        this.upgradeAvailable = upgradeAvailable;
    }

    /**
     * @return the hostId
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * @param hostId the hostId to set
     */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    /**
     * @return the resourcePoolId
     */
    public String getResourcePoolId() {
        return resourcePoolId;
    }

    /**
     * @param resourcePoolId the resourcePoolId to set
     */
    public void setResourcePoolId(String resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
    }

    /**
     * @return the datastoreIds
     */
    public Collection<String> getDatastoreIds() {
        // Returns the stored collection itself, which is null if never set; a caller that adds to
        // it changes what this object reports.
        return datastoreIds;
    }

    /**
     * @param datastoreIds the datastoreIds to set
     */
    public void setDatastoreIds(Collection<String> datastoreIds) {
        this.datastoreIds = datastoreIds;
    }

    /**
     * @return the clusterId
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * @param clusterId the clusterId to set
     */
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * @return the virtualMachineId
     */
    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    /**
     * @param virtualMachineId the virtualMachineId to set
     */
    public void setVirtualMachineId(String virtualMachineId) {
        this.virtualMachineId = virtualMachineId;
    }

    public ControllerUpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(ControllerUpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * Returns the stored list without copying, which is null if never set; changes made by the
     * caller show through this object.
     */
    public List<ControllerConnectivityInfo> getControllerConnectivityInfos() {
        return controllerConnectivityInfos;
    }

    public void setControllerConnectivityInfos(
            List<ControllerConnectivityInfo> controllerConnectivityInfos) {
        this.controllerConnectivityInfos = controllerConnectivityInfos;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }

    public long getUniversalRevision() {
        return universalRevision;
    }

    public void setUniversalRevision(long universalRevision) {
        this.universalRevision = universalRevision;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public void setObjectTypeName(String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    public ControllerDiskLatencyAlertStatus getDiskLatencyAlertStatus() {
        return diskLatencyAlertStatus;
    }

    public void setDiskLatencyAlertStatus(
            ControllerDiskLatencyAlertStatus diskLatencyAlertStatus) {
        // Accepts null, which replaces the UNKNOWN default set by the constructor.
        this.diskLatencyAlertStatus = diskLatencyAlertStatus;
    }

    public ControllerVmStatus getVmStatus() {
        return vmStatus;
    }

    public void setVmStatus(ControllerVmStatus vmStatus) {
        this.vmStatus = vmStatus;
    }

    public boolean isDiskReadOnly() {
        // Returns false unless setDiskReadOnly(true) has been called.
        return isDiskReadOnly;
    }

    public void setDiskReadOnly(boolean isDiskReadOnly) {
        this.isDiskReadOnly = isDiskReadOnly;
    }

    public String getNtpServers() {
        // Held as one String; this class neither splits nor validates it.
        return ntpServers;
    }

    public void setNtpServers(String ntpServers) {
        this.ntpServers = ntpServers;
    }
}
