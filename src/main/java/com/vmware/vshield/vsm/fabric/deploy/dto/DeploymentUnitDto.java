/*
 * Serializable, XML-mapped description of one service deployment on one cluster, written as a
 * deployedService element. It holds identifiers, placement references (datastore, port group, IP
 * pool), version and upgrade data, status strings and flags for upgrade inputs and visibility. The
 * boxed Boolean fields may be null, meaning unset. The primitive flags always hold a value, taken
 * from their initializers until a setter runs.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("deployedService")
public class DeploymentUnitDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies this deployment; it is kept separate from serviceId, which refers to the deployed
     * service.
     */
    private String deploymentUnitId;

    private String serviceId;

    private BasicDomainObjectInfo cluster;

    private String serviceName;

    private BasicDomainObjectInfo datastore;

    private BasicDomainObjectInfo dvPortGroup;

    private BasicDomainObjectInfo ipPool;

    private String installedVersion;

    /**
     * Boxed, so null means not known. isUpgradeAvailable and getUpgradeAvailable both return this
     * same field.
     */
    private Boolean upgradeAvailable;

    /**
     * Free-form strings; no set of allowed values is enforced here.
     */
    private String progressStatus;

    private String operationalStatus;

    /**
     * Boxed, so it may be null, as upgradeAvailable may.
     */
    private Boolean internalService;

    /**
     * Defaults to false, so a new unit reports that an upgrade needs no network or datastore
     * settings until a setter says otherwise.
     */
    private boolean upgradeNeedsNetworkAndDsSettings = false;
    
    private String serviceStatus;
    
    /**
     * Defaults to false, while visibleInFabricUI defaults to true, so a freshly built unit is
     * shown unless a caller hides it.
     */
    private boolean vibOnlyAgency = false;
    
    private boolean visibleInFabricUI = true;

    
    public String getDeploymentUnitId() {
        return deploymentUnitId;
    }

    public void setDeploymentUnitId(String deploymentUnitId) {
        this.deploymentUnitId = deploymentUnitId;
    }

    
    public String getServiceId() {
        return serviceId;
    }

    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    
    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    
    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }

    
    public String getServiceName() {
        return serviceName;
    }

    
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    
    public BasicDomainObjectInfo getDatastore() {
        return datastore;
    }

    
    public void setDatastore(BasicDomainObjectInfo datastore) {
        this.datastore = datastore;
    }

    
    public BasicDomainObjectInfo getDvPortGroup() {
        return dvPortGroup;
    }

    
    public void setDvPortGroup(BasicDomainObjectInfo dvPortGroup) {
        this.dvPortGroup = dvPortGroup;
    }

    
    public BasicDomainObjectInfo getIpPool() {
        return ipPool;
    }

    
    public void setIpPool(BasicDomainObjectInfo ipPool) {
        this.ipPool = ipPool;
    }

    
    public String getInstalledVersion() {
        return installedVersion;
    }

    
    public void setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
    }

    
    /**
     * Returns the boxed value, so a test such as if (dto.isUpgradeAvailable()) throws
     * NullPointerException when the field was never set.
     */
    public Boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    public void setUpgradeAvailable(Boolean upgradeAvailable) {
        this.upgradeAvailable = upgradeAvailable;
    }

    /**
     * Reads the same field as isUpgradeAvailable.
     */
    public Boolean getUpgradeAvailable() {
        return upgradeAvailable;
    }


    public String getProgressStatus() {
        return progressStatus;
    }

    
    public void setProgressStatus(String healthStatus) {
        this.progressStatus = healthStatus;
    }

    
    public String getOperationalStatus() {
        return this.operationalStatus;
    }

    
    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    /**
     * Returns the boxed value, so unboxing it throws NullPointerException when the field was never
     * set.
     */
    public Boolean isInternalService() {
        return internalService;
    }

    public void setInternalService(Boolean internalService) {
        this.internalService = internalService;
    }

    
    public boolean isUpgradeNeedsNetworkAndDsSettings() {
        return upgradeNeedsNetworkAndDsSettings;
    }

    
    public void setUpgradeNeedsNetworkAndDsSettings(boolean upgradeNeedsNetworkAndDsSettings) {
        this.upgradeNeedsNetworkAndDsSettings = upgradeNeedsNetworkAndDsSettings;
    }

    
    public String getServiceStatus() {
        return serviceStatus;
    }

    
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

   
    public void setVibOnlyAgency(boolean isVibOnlyAgency) {
        this.vibOnlyAgency = isVibOnlyAgency;
    }

    public boolean isVibOnlyAgency() {
        return vibOnlyAgency;
    }

    /**
     * Labelled DeployedServiceInfoDto, and it prints only the fields appended below.
     * deploymentUnitId, upgradeNeedsNetworkAndDsSettings and serviceStatus do not appear in this
     * output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeployedServiceInfoDto [serviceId=");
        builder.append(serviceId);
        builder.append(", cluster=");
        builder.append(cluster);
        builder.append(", serviceName=");
        builder.append(serviceName);
        builder.append(", datastore=");
        builder.append(datastore);
        builder.append(", dvPortGroup=");
        builder.append(dvPortGroup);
        builder.append(", ipPool=");
        builder.append(ipPool);
        builder.append(", installedVersion=");
        builder.append(installedVersion);
        builder.append(", upgradeAvailable=");
        builder.append(upgradeAvailable);
        builder.append(", progressStatus=");
        builder.append(progressStatus);
        builder.append(", operationalStatus=");
        builder.append(operationalStatus);
        builder.append(", internalService=");
        builder.append(internalService);
        builder.append(", vibOnlyAgency=");
        builder.append(vibOnlyAgency);
        builder.append(", visibleInFabricUI=");
        builder.append(visibleInFabricUI);
        builder.append("]");
        return builder.toString();
    }

    
    public void setVisibleInFabricUI(boolean visibleInFabricUI) {
        this.visibleInFabricUI = visibleInFabricUI;
    }

    
    public boolean isVisibleInFabricUI() {
        return visibleInFabricUI;
    }

}
