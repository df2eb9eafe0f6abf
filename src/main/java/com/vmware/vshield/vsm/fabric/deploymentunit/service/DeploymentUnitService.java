package com.vmware.vshield.vsm.fabric.deploymentunit.service;

import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import java.util.Collection;

/**
 * Operations on deployment units, mostly addressed by string id. Several lookups also have an
 * overload taking the DeploymentUnit itself.
 */
public interface DeploymentUnitService {
    /**
     * @return deploymentUnit id.
     */
    public String createDeploymentUnit(String name, String serviceId, FabricOperationStatus opStatus);

    public void addDeploymentUnitDependencies(String dpId, String sdepSpecId, String clusterId, String datastore,
            String dvPortGroup, String ipPool);

    public void updateDeploymentUnitDependencies(String dpId, String datastore, String dvPortGroup, String ipPool);

    /**
     * Returns null when no unit has this id. The delete operation treats that as already destroyed
     * and succeeds.
     */
    public DeploymentUnit getDeploymentUnitById(String dpId);

    public DeploymentUnit getDeploymentUnitByName(String dpName);

    public DeploymentUnit getDeploymentUnitForAgency(String agencyId);

    public void setAgencyForDeploymentUnit(String dpId, String agencyId);

    public Collection<DeploymentUnit> getDeploymentUnitsForCluster(String clusterId);

    public Collection<DeploymentUnit> getDeploymentUnitsForCluster(String clusterId, boolean force);

    /**
     * @param dp
     * @return should return null if none are installed.
     */
    public String getClusterDeploymentUnitInstalledOn(DeploymentUnit dp);

    /**
     * @param dpId
     * @return should return null if none are installed.
     */
    public String getClusterDeploymentUnitInstalledOn(String dpId);

    /**
     * A unit's state can be set from either a base status or an operation status. Health state is
     * updated separately.
     */
    public void updateDeploymentUnitState(String dpId, FabricBaseStatus status);

    public void updateDeploymentUnitState(String dpId, FabricOperationStatus status);

    public void updateDeploymentUnitHealthState(String dpId, FabricObjectHealthStatus status);

    /**
     * The delete operation calls this only after removing every agent listed for the unit, within
     * the same transaction.
     */
    public void destroyDeploymentUnit(String dpUnitId);

    public void updateDeploymentUnitIpPool(String dpUnitId, String ipPoolId);

    /**
     * @param dpUnitId
     * @return null if no ip pool associated
     */
    public String getDeploymentUnitIpPool(String dpUnitId);

    /**
     * @param dpUnit
     * @return null if no ip pool associated
     */
    public String getDeploymentUnitIpPool(DeploymentUnit dpUnit);

    public Collection<DeploymentUnit> getDeploymentUnitsForService(String serviceId);

    public Collection<DeploymentUnit> getDeploymentUnitsForDC(String dcId);

    public Collection<DeploymentUnit> getAllDeployedServices();

    public String getDeploymentUnitDataStore(String dpUnitId);

    public String getDeploymentUnitDataStore(DeploymentUnit dpUnitId);

    public void setServiceInstanceIdForDeploymentUnit(String dpUnitId, String serviceInstanceId);

    public void updateInstalledServiceVersionForDeploymentUnit(String dpUnitId);

    /**
     * Get the deploymentUnit this service is running on.
     *
     * @param serviceId
     * @param clusterId
     */
    public DeploymentUnit getDeploymentUnitForServiceOnCluster(String serviceId, String clusterId);

    /**
     * Attributes are string key-value pairs held per unit, and get, update and remove address them
     * by the same key.
     */
    public void updateDeploymentUnitAttribute(String deploymentUnitId, String attributeKey, String attributeValue);

    public String getDeploymentUnitAttribute(String deploymentUnitId, String attributeKey);

    public void removeDeploymentUnitAttribute(String deploymentUnitId, String attributeKey);

    public String getEffectiveDeploymentStatus(String deploymentUnitId);

    public FabricObjectHealthStatus getEffectiveDeploymentHealthStatus(String deploymentUnitId);

    public String getDeploymentUnitDVPG(String deploymentUnitId);

    public String getDeploymentUnitDVPG(DeploymentUnit deploymentUnit);

    /**
     * Get a list of deployment units of the service which are in a ServiceStatus.DOWN state.
     */
    public Collection<DeploymentUnit> getDUsWhereInstallStatusIsDown(String serviceId);

    /**
     * Get a list of deployment units with service Status specified .
     */
    public Collection<DeploymentUnit> getDUsForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> serviceStatus);

    /**
     * Get the count of deployment units of the service which are in a ServiceStatus.DOWN state.
     */
    public Long getDUCountWhereInstallStatusIsDown(String serviceId);

    /**
     * Get the count of deployment units of the service which are in a ServiceStatus.IN_PROGRESS state.
     */
    public Long getDUCountWhereInstallStatusInProgress(String serviceId);

    /**
     * Get a list of deployment units of the service which are in a ServiceStatus.IN_PROGRESS state.
     */
    public Collection<DeploymentUnit> getDUsWhereInstallStatusInProgress(String serviceId);

    /**
     * Get count of deployment units with service Status specified .
     */
    public Long getDUCountForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> serviceStatus);
}
