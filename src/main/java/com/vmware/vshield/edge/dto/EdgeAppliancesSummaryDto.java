package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Read-side summary of an Edge's appliances. Unlike ApplianceDto and AppliancesDto it does not
 * extend IDiffImpl and carries no validation annotations, so it has no equivalence key and every
 * setter stores its value unchanged.
 */
@ApiModel(value = "appliancesSummary", description = "NSX Edge appliance summary.")
@XStreamAlias("appliancesSummary")
public class EdgeAppliancesSummaryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("NSX Edge appliance version.")
    private String vmVersion;

    @ApiModelProperty("NSX Edge appliance build version.")
    private String vmBuildInfo;

    /**
     * A plain string here, without the EdgeVmSize check that AppliancesDto applies to its field of
     * the same name.
     */
    @ApiModelProperty("NSX Edge appliance size.")
    private String applianceSize;

    @ApiModelProperty("FQDN of the NSX Edge.")
    private String fqdn;

    /**
     * numberOfDeployedVms and activeVseHaIndex are Integer, not int, so they can be null. Neither
     * has a range check, unlike ApplianceDto.highAvailabilityIndex, which validation limits to 0
     * and 1.
     */
    @ApiModelProperty("Number of deployed appliances of the NSX Edge.")
    private Integer numberOfDeployedVms;

    @ApiModelProperty("HA index of the active NSX Edge appliance.")
    private Integer activeVseHaIndex;

    @ApiModelProperty("vCenter MOID of the active NSX Edge appliance.")
    private String vmMoidOfActiveVse;

    @ApiModelProperty("Name of the active NSX Edge appliance.")
    private String vmNameOfActiveVse;

    @ApiModelProperty("vCenter MOID of the active NSX Edge appliance's host.")
    private String hostMoidOfActiveVse;

    @ApiModelProperty("Host name of the active NSX Edge appliance.")
    private String hostNameOfActiveVse;

    /**
     * Holds either kind of ID as given, for example resgroup-15 or domain-c41. Nothing here tells
     * the two apart.
     */
    @ApiModelProperty("vCenter MOID of the active NSX Edge appliance's resource pool/cluster. Can be resource pool " +
            "ID, e.g. resgroup-15 or cluster ID, e.g. domain-c41.")
    private String resourcePoolMoidOfActiveVse;

    @ApiModelProperty("Resource Pool/Cluster name of the active NSX Edge appliance.")
    private String resourcePoolNameOfActiveVse;

    @ApiModelProperty("vCenter MOID of the active NSX Edge appliance's data store.")
    private String dataStoreMoidOfActiveVse;

    @ApiModelProperty("Datastore name of the active NSX Edge appliance.")
    private String dataStoreNameOfActiveVse;

    /**
     * Nullable Long. Code that compares or subtracts these timestamps must handle null before
     * unboxing.
     */
    @ApiModelProperty("Time stamp value when healthcheck status was last updated for the NSX Edge appliance.")
    private Long statusFromVseUpdatedOn;

    @ApiModelProperty("Communication channel used to communicate with NSX Edge appliance.")
    private String communicationChannel;

    /**
     * Separate from the deployAppliances flag on AppliancesDto. Setting one does not change the
     * other.
     */
    @ApiModelProperty("Value is true if NSX Edge appliances are to be deployed.")
    private Boolean deployAppliances;

    @ApiModelProperty("Value is true if FIPS is enabled on NSX Edge appliance.")
    private Boolean enableFips;

    /**
     * Gets the VM version.
     *
     * @return the VM version.
     */
    public String getVmVersion() {
        return vmVersion;
    }

    /**
     * Sets the VM version.
     *
     * @param vmVersion the VM version.
     */
    public void setVmVersion(String vmVersion) {
        this.vmVersion = vmVersion;
    }

    /**
     * Gets the build information.
     *
     * @return the build information.
     */
    public String getVmBuildInfo() {
        return vmBuildInfo;
    }

    /**
     * Sets the build information.
     *
     * @param vmBuildInfo the build information.
     */
    public void setVmBuildInfo(String vmBuildInfo) {
        this.vmBuildInfo = vmBuildInfo;
    }

    /**
     * Gets the FQDN.
     *
     * @return the FQDN.
     */
    public String getFqdn() {
        return fqdn;
    }

    /**
     * Sets the FQDN.
     *
     * @param fqdn the FQDN.
     */
    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    /**
     * Gets the position of an active appliance.
     *
     * @return the position of an active appliance.
     */
    public Integer getActiveVseHaIndex() {
        return activeVseHaIndex;
    }

    /**
     * Sets the position of an active appliance.
     *
     * @param activeVseHaIndex the position of an active appliance.
     */
    public void setActiveVseHaIndex(Integer activeVseHaIndex) {
        this.activeVseHaIndex = activeVseHaIndex;
    }

    /**
     * Gets the status for last updated time stamp.
     *
     * @return the status for last updated time stamp.
     */
    public Long getStatusFromVseUpdatedOn() {
        return statusFromVseUpdatedOn;
    }

    /**
     * Sets the status for last updated time stamp.
     *
     * @param timeStampForLastHeartBeat the status for last updated time stamp.
     */
    public void setStatusFromVseUpdatedOn(Long timeStampForLastHeartBeat) {
        // The parameter name refers to a heartbeat. The value is stored unchanged as the status
        // update time.
        this.statusFromVseUpdatedOn = timeStampForLastHeartBeat;
    }

    /**
     * Gets the size of an appliance.
     *
     * @return size of an appliance.
     */
    public String getApplianceSize() {
        return applianceSize;
    }

    /**
     * Sets the size of an appliance.
     *
     * @param applianceSize size of an appliance.
     */
    public void setApplianceSize(String applianceSize) {
        this.applianceSize = applianceSize;
    }

    /**
     * Gets the count of deployed VMs.
     *
     * @return count of deployed VMs.
     */
    public Integer getNumberOfDeployedVms() {
        return numberOfDeployedVms;
    }

    /**
     * Sets the count of deployed VMs.
     *
     * @param numberOfDeployedVms count of deployed VMs.
     */
    public void setNumberOfDeployedVms(Integer numberOfDeployedVms) {
        this.numberOfDeployedVms = numberOfDeployedVms;
    }

    /**
     * Gets the VM ID of active VSE.
     *
     * @return the VM ID of active VSE.
     */
    public String getVmMoidOfActiveVse() {
        return vmMoidOfActiveVse;
    }

    /**
     * Sets the VM ID of an active VSE.
     *
     * @param vmMoidOfActiveVse the VM ID of an active VSE.
     */
    public void setVmMoidOfActiveVse(String vmMoidOfActiveVse) {
        this.vmMoidOfActiveVse = vmMoidOfActiveVse;
    }

    /**
     * Gets the host ID.
     *
     * @return the host ID.
     */
    public String getHostMoidOfActiveVse() {
        return hostMoidOfActiveVse;
    }

    /**
     * Sets the host ID.
     *
     * @param hostMoidOfActiveVse the host ID.
     */
    public void setHostMoidOfActiveVse(String hostMoidOfActiveVse) {
        this.hostMoidOfActiveVse = hostMoidOfActiveVse;
    }

    /**
     * Gets the MOID of resource pool.
     *
     * @return the MOID of resource pool.
     */
    public String getResourcePoolMoidOfActiveVse() {
        return resourcePoolMoidOfActiveVse;
    }

    /**
     * Sets the MOID of resource pool.
     *
     * @param resourcePoolMoidOfActiveVse the MOID of resource pool.
     */
    public void setResourcePoolMoidOfActiveVse(String resourcePoolMoidOfActiveVse) {
        this.resourcePoolMoidOfActiveVse = resourcePoolMoidOfActiveVse;
    }

    /**
     * Gets the data store MOID of active VSE.
     *
     * @return the data store MOID of active VSE.
     */
    public String getDataStoreMoidOfActiveVse() {
        return dataStoreMoidOfActiveVse;
    }

    /**
     * Sets the data store MOID of active VSE.
     *
     * @param dataStoreMoidOfActiveVse the data store MOID of active VSE.
     */
    public void setDataStoreMoidOfActiveVse(String dataStoreMoidOfActiveVse) {
        this.dataStoreMoidOfActiveVse = dataStoreMoidOfActiveVse;
    }

    /**
     * Gets the host name of an active VSE.
     *
     * @return the host name of an active VSE.
     */
    public String getHostNameOfActiveVse() {
        return hostNameOfActiveVse;
    }

    /**
     * Sets the host name of an active VSE.
     *
     * @param hostNameOfActiveVse the host name of an active VSE.
     */
    public void setHostNameOfActiveVse(String hostNameOfActiveVse) {
        this.hostNameOfActiveVse = hostNameOfActiveVse;
    }

    /**
     * Gets the resource pool name of an active VSE.
     *
     * @return the resource pool name of an active VSE.
     */
    public String getResourcePoolNameOfActiveVse() {
        return resourcePoolNameOfActiveVse;
    }

    /**
     * Sets the resource pool name of an active VSE.
     *
     * @param resourcePoolNameOfActiveVse the resource pool name of an active VSE.
     */
    public void setResourcePoolNameOfActiveVse(String resourcePoolNameOfActiveVse) {
        this.resourcePoolNameOfActiveVse = resourcePoolNameOfActiveVse;
    }

    /**
     * Gets the data store name of an active VSE.
     *
     * @return the data store name of an active VSE.
     */
    public String getDataStoreNameOfActiveVse() {
        return dataStoreNameOfActiveVse;
    }

    /**
     * Sets the data store name of an active VSE.
     *
     * @param dataStoreNameOfActiveVse the data store name of an active VSE.
     */
    public void setDataStoreNameOfActiveVse(String dataStoreNameOfActiveVse) {
        this.dataStoreNameOfActiveVse = dataStoreNameOfActiveVse;
    }

    /**
     * Gets the VM name of an active VSE.
     *
     * @return the VM name of an active VSE.
     */
    public String getVmNameOfActiveVse() {
        return vmNameOfActiveVse;
    }

    /**
     * Sets the VM name of an active VSE.
     *
     * @param vmNameOfActiveVse the VM name of an active VSE.
     */
    public void setVmNameOfActiveVse(String vmNameOfActiveVse) {
        this.vmNameOfActiveVse = vmNameOfActiveVse;
    }

    /**
     * Gets the communication channel.
     *
     * @return the communication channel.
     */
    public String getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the communication channel.
     *
     * @param communicationChannel the communication channel.
     */
    public void setCommunicationChannel(String communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Gets the deploy appliances flag.
     *
     * @return the deploy appliances flag.
     */
    public Boolean getDeployAppliances() {
        return deployAppliances;
    }

    /**
     * Sets the deploy appliances flag.
     *
     * @param deployAppliances the deploy appliances flag.
     */
    public void setDeployAppliances(Boolean deployAppliances) {
        this.deployAppliances = deployAppliances;
    }

    /**
     * Gets the enable FIPS flag.
     *
     * @return the enable FIPS flag.
     */
    public Boolean getEnableFips() {
        return enableFips;
    }

    /**
     * Sets the enable FIPS flag.
     *
     * @param enableFips the enable FIPS flag.
     */
    public void setEnableFips(Boolean enableFips) {
        this.enableFips = enableFips;
    }

}
