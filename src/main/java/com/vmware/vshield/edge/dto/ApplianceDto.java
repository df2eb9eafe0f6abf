package com.vmware.vshield.edge.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Configuration of one Edge appliance VM. Its equivalence key is the HA index, so two appliances
 * with the same index give the same key.
 */
@ApiModel(value = "appliance", description = "NSX Edge appliance configuration")
@XStreamAlias("appliance")
public class ApplianceDto extends IDiffImpl<ApplianceDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The 0..1 bounds apply only when bean validation runs. The setter stores any Integer,
     * including null.
     */
    @ApiModelProperty("High Availability index of the NSX Edge appliance. Values are 0 and 1.")
    @Min(0)
    @Max(1)
    private Integer highAvailabilityIndex;

    @ApiModelProperty("vSphere UUID for the NSX Edge appliance.")
    private String vcUuid;

    @ApiModelProperty("vCenter MOID of the NSX Edge appliance.")
    private String vmId;

    /**
     * acceptNull lets this stay null. A non-null value is checked against HaAdminState only during
     * validation.
     */
    @ApiModelProperty("High Availability (HA) Admin state to identify if VM should participate in HA when HA is enabled. " +
            "Values are up and down." +
            "Setting haAdminState value as down on the active VM will trigger a forced HA failover.")
    @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.enums.HaAdminState", acceptNull = true)
    private String haAdminState;

    /**
     * Required: NotBlank rejects null, empty and whitespace-only values, and Size limits it to 255
     * characters.
     */
    @ApiModelProperty("Unique identifier of the resource pool used for NSX Edge deployment. You can specify a resource pool ID or cluster ID. Required.")
    @Size(max = 255)
    @NotBlank
    private String resourcePoolId;

    @ApiModelProperty("Name of the resource pool or cluster.")
    private String resourcePoolName;

    /**
     * Same rules as resourcePoolId: required, non-blank, at most 255 characters.
     */
    @ApiModelProperty("ID of the data store used for NSX Edge deployment. Required.")
    @Size(max = 255)
    @NotBlank
    private String datastoreId;

    @ApiModelProperty("Name of the data store used for NSX Edge deployment. Optional.")
    private String datastoreName;

    /**
     * Optional, but limited to 255 characters when set. The matching name fields have no length
     * limit.
     */
    @ApiModelProperty("ID of the host used for NSX Edge deployment. Optional.")
    @Size(max = 255)
    private String hostId;

    @ApiModelProperty("Name of the host used for NSX Edge deployment. Optional.")
    private String hostName;

    @ApiModelProperty("ID of the VM folder used for NSX Edge deployment. Optional.")
    @Size(max = 255)
    private String vmFolderId;

    @ApiModelProperty("Name of the VM folder used for NSX Edge deployment. Optional.")
    private String vmFolderName;

    @ApiModelProperty("FQDN host name of the NSX Edge appliance. Derived from the Edge FQDN. Readonly.")
    @Size(max = 255)
    private String vmHostname;

    @ApiModelProperty("Name of the NSX Edge appliance. Derived from the Edge Name. Readonly.")
    @Size(max = 255)
    private String vmName;

    @ApiModelProperty("True if the Edge appliance has been deployed. Readonly.")
    private Boolean deployed;

    @ApiModelProperty("Custom fields associated with the Edge Virtual Machine")
    @Valid
    @XStreamImplicit(itemFieldName = "customField")
    private List<KeyValueDto> customFields;

    @ApiModelProperty("CPU resource reservation settings. If not provided, NSX Manager will provide default values based on the NSX Edge appliance form factor.")
    @Valid
    private ReservationInfoDto cpuReservation;

    @ApiModelProperty("Memory resource reservation settings. If not provided, NSX Manager will provide default values based on the NSX Edge appliance form factor.")
    @Valid
    private ReservationInfoDto memoryReservation;

    @ApiModelProperty("NSX Edge identifier for the Edge appliance.")
    private String edgeId;

    /**
     * Excluded from both Jackson JSON and XStream XML output, so the value is lost when the DTO
     * goes through either format. It is not transient, so Java serialization keeps it.
     */
    @JsonIgnore
    @XStreamOmitField
    private String reservationMode;

    /**
     * The four configured* fields are reset together by clearTrinityFields. Any new field of this
     * kind should be added there too.
     */
    @ApiModelProperty("Configured resource pool details.")
    private ConfiguredDeploymentParameterDto configuredResourcePool;

    @ApiModelProperty("Configured data store details.")
    private ConfiguredDeploymentParameterDto configuredDataStore;

    @ApiModelProperty("Configured host details.")
    private ConfiguredDeploymentParameterDto configuredHost;

    @ApiModelProperty("Configured VM folder details.")
    private ConfiguredDeploymentParameterDto configuredVmFolder;

    /**
     * Gets the high availability index.
     *
     * @return the high availability index.
     */
    public Integer getHighAvailabilityIndex() {
        return highAvailabilityIndex;
    }

    /**
     * Sets the high availability index.
     *
     * @param highAvailabilityIndex the high availability index.
     */
    public void setHighAvailabilityIndex(Integer highAvailabilityIndex) {
        this.highAvailabilityIndex = highAvailabilityIndex;
    }

    /**
     * Gets the vCenter UUID.
     *
     * @return the vCenter UUID.
     */
    public String getVcUuid() {
        return vcUuid;
    }

    /**
     * Sets the vCenter UUID.
     *
     * @param vcUuid the vCenter UUID.
     */
    public void setVcUuid(String vcUuid) {
        this.vcUuid = vcUuid;
    }

    /**
     * Gets the VM ID.
     *
     * @return the VM ID.
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the VM ID.
     *
     * @param vmId the VM ID.
     */
    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    /**
     * Gets the resource pool ID.
     *
     * @return the resource pool ID.
     */
    public String getResourcePoolId() {
        return resourcePoolId;
    }

    /**
     * Sets the resource pool ID.
     *
     * @param resourcePoolId the resource pool ID.
     */
    public void setResourcePoolId(String resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
    }

    /**
     * Gets the data store ID.
     *
     * @return the data store ID
     */
    public String getDatastoreId() {
        return datastoreId;
    }

    /**
     * Sets the datastore ID
     *
     * @param datastoreId the data store ID.
     */
    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    /**
     * Gets the host ID.
     *
     * @return the host ID.
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the host ID.
     *
     * @param hostId the host ID.
     */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    /**
     * Gets the folder ID.
     *
     * @return the folder ID.
     */
    public String getVmFolderId() {
        return vmFolderId;
    }

    /**
     * Sets the folder ID.
     *
     * @param vmFolderId the folder ID.
     */
    public void setVmFolderId(String vmFolderId) {
        this.vmFolderId = vmFolderId;
    }

    /**
     * Gets the VM host name.
     *
     * @return the VM host name.
     */
    public String getVmHostname() {
        return vmHostname;
    }

    /**
     * Sets the VM host name.
     *
     * @param vmHostname the VM host name.
     */
    public void setVmHostname(String vmHostname) {
        this.vmHostname = vmHostname;
    }

    /**
     * Gets the custom fields.
     *
     * @return the custom fields.
     */
    public List<KeyValueDto> getCustomFields() {
        // Returns the held list itself, or null if none was ever set.
        return customFields;
    }

    /**
     * Sets the custom fields.
     *
     * @param customFields the custom fields.
     */
    public void setCustomFields(List<KeyValueDto> customFields) {
        // Keeps the caller's list, not a copy, and accepts null.
        this.customFields = customFields;
    }

    /**
     * Gets the CPU reservation.
     *
     * @return the CPU reservation.
     */
    public ReservationInfoDto getCpuReservation() {
        return cpuReservation;
    }

    /**
     * Sets the CPU reservation.
     *
     * @param cpuReservation the CPU reservation.
     */
    public void setCpuReservation(ReservationInfoDto cpuReservation) {
        this.cpuReservation = cpuReservation;
    }

    /**
     * Gets the memory reservation.
     *
     * @return the memory reservation.
     */
    public ReservationInfoDto getMemoryReservation() {
        return memoryReservation;
    }

    /**
     * Sets the memory reservation.
     *
     * @param memoryReservation the memory reservation.
     */
    public void setMemoryReservation(ReservationInfoDto memoryReservation) {
        this.memoryReservation = memoryReservation;
    }

    /**
     * Gets the edge ID.
     *
     * @return the edge ID.
     */
    public String getEdgeId() {
        return edgeId;
    }

    /**
     * Sets the edge ID.
     *
     * @param edgeId the edge ID.
     */
    public void setEdgeId(String edgeId) {
        this.edgeId = edgeId;
    }

    /**
     * Gets the VM name.
     *
     * @return the VM name.
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * Sets the VM name;
     *
     * @param vmName the VM name.
     */
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * Gets the deployed flag.
     *
     * @return the deployed flag.
     */
    public Boolean getDeployed() {
        return deployed;
    }

    /**
     * Sets the deployed flag.
     *
     * @param deployed the deployed flag.
     */
    public void setDeployed(Boolean deployed) {
        this.deployed = deployed;
    }

    /**
     * Gets the host name.
     *
     * @return the host name.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the host name.
     *
     * @param hostName the host name.
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Gets the resource pool name.
     *
     * @return the resource pool name.
     */
    public String getResourcePoolName() {
        return resourcePoolName;
    }

    /**
     * Sets the resource pool name.
     *
     * @param resourcePoolName the resource pool name.
     */
    public void setResourcePoolName(String resourcePoolName) {
        this.resourcePoolName = resourcePoolName;
    }

    /**
     * Gets the data store name.
     *
     * @return the data store name.
     */
    public String getDatastoreName() {
        return datastoreName;
    }

    /**
     * Sets the data store name.
     *
     * @param datastoreName the data store name.
     */
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    /**
     * Gets the VM folder name.
     *
     * @return the VM folder name.
     */
    public String getVmFolderName() {
        return vmFolderName;
    }

    /**
     * Sets the VM folder name.
     *
     * @param vmFolderName the VM folder name.
     */
    public void setVmFolderName(String vmFolderName) {
        this.vmFolderName = vmFolderName;
    }

    /**
     * Gets the HA admin state.
     *
     * @return the HA admin state.
     */
    public String getHaAdminState() {
        return haAdminState;
    }

    /**
     * Sets the HA admin state.
     *
     * @param adminState the HA admin state.
     */
    public void setHaAdminState(String adminState) {
        this.haAdminState = adminState;
    }

    /**
     * Gets the configured resource pool.
     *
     * @return the configured resource pool.
     */
    public ConfiguredDeploymentParameterDto getConfiguredResourcePool() {
        return configuredResourcePool;
    }

    /**
     * Sets the configured resource pool.
     *
     * @param configuredResourcePool the configured resource pool.
     */
    public void setConfiguredResourcePool(ConfiguredDeploymentParameterDto configuredResourcePool) {
        this.configuredResourcePool = configuredResourcePool;
    }

    /**
     * Gets the configured data store.
     *
     * @return the configured data store.
     */
    public ConfiguredDeploymentParameterDto getConfiguredDataStore() {
        return configuredDataStore;
    }

    /**
     * Sets the configured data store.
     *
     * @param configuredDataStore the configured data store.
     */
    public void setConfiguredDataStore(ConfiguredDeploymentParameterDto configuredDataStore) {
        this.configuredDataStore = configuredDataStore;
    }

    /**
     * Gets the configured host.
     *
     * @return the configured host.
     */
    public ConfiguredDeploymentParameterDto getConfiguredHost() {
        return configuredHost;
    }

    /**
     * Sets the configured host.
     *
     * @param configuredHost the configured host.
     */
    public void setConfiguredHost(ConfiguredDeploymentParameterDto configuredHost) {
        this.configuredHost = configuredHost;
    }

    /**
     * Gets the configured VM folder.
     *
     * @return the configured VM folder.
     */
    public ConfiguredDeploymentParameterDto getConfiguredVmFolder() {
        return configuredVmFolder;
    }

    /**
     * Sets the configured VM folder.
     *
     * @param configuredVmFolder the configured VM folder
     */
    public void setConfiguredVmFolder(ConfiguredDeploymentParameterDto configuredVmFolder) {
        this.configuredVmFolder = configuredVmFolder;
    }

    /**
     * Obtains the equivalence key.
     *
     * @return the equivalence key.
     */
    @Override
    public String obtainEquivalenceKey() {
        // String.valueOf turns a null index into the text "null", so all appliances without an
        // index share that key. Indexes 0 and 1 give "0" and "1".
        return String.valueOf(this.getHighAvailabilityIndex());
    }

    /**
     * Gets the reservation mode.
     *
     * @return the reservation mode.
     */
    public String getReservationMode() {
        return reservationMode;
    }

    /**
     * Sets the reservation mode.
     *
     * @param systemManaged the reservation mode.
     */
    public void setReservationMode(String systemManaged) {
        this.reservationMode = systemManaged;
    }

    /**
     * Clear trinity fields.
     */
    public void clearTrinityFields() {
        // Only the four configured* detail objects are cleared. The plain IDs and names, such as
        // resourcePoolId and datastoreName, stay set.
        this.configuredDataStore = null;
        this.configuredHost = null;
        this.configuredResourcePool = null;
        this.configuredVmFolder = null;
    }

}
