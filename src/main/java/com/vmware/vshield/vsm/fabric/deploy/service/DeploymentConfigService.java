package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.fabric.deploy.task.ServiceDeploymentConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Entry points for deploying, updating and removing services and their deployment units. The
 * String results are ids or statuses as each method documents.
 */
public interface DeploymentConfigService {
	
	
    /**
     * Create an entry for a new Deployment Unit
     * @param clusterId The cluster of the deployment unit
     * @param datastore The datastore of the deployment unit
     * @param serviceId The service to be deployed
     * @param serviceInstanceId The service instance of the deployment unit
     * @param dvPortGroup The distributed portgroup of the deployment unit
     * @param ipPool The IP pool of the deployment unit
     * @return A simple String status
     */
	String saveDeploymentUnit(String clusterId,
			String datastore, String serviceId, String serviceInstanceId,
			String dvPortGroup, String ipPool);
	
	
	/**
	 * Insert a DeploymentUnitDto into the system. Then, create install jobs for all the clusters on which the supplied Services have been deployed.
	 * @param deploymentUnitIds
	 * @param when
	 * @return A String denoting the DeploymentSpecId of the Deployment Unit that has been inserted into the system corresponding to the supplied services
	 */
	String deployServices(List<String> deploymentUnitIds, Date when);
    
    /**
     * Takes the same arguments as deployServices. Going by its name it omits the authorization
     * check, so call it only where access has already been established.
     */
    String deployServicesNoAuthCheck(List<String> deploymentUnitIds, Date when);
	
	/**
	 * Identify all the DeploymentUnits that have been installed on the clusters corresponding to the supplied Services. Then, create update jobs for each of the Services that corresponds to these DeploymentUnits. This ensures that service instances that correspond to the older version are updated.
	 * @param deploymentUnitIds
	 * @param when
	 * @return The deploymentSpecId of the DeploymentUnit that corresponds to the supplied services
	 */
	String updateServices(List<String> deploymentUnitIds, Date when);
	 
	/**
	 * Takes the same arguments as updateServices. As its name states, it is the variant without
	 * the authorization check, so callers must have checked access themselves.
	 */
	String updateServicesNoAuthCheck(List<String> deploymentUnitIds, Date when);
	
	/**
	 * Create a job to remove service instances on the clusters that correspond to the supplied service ids. Service instances will be removed from the clusters corresponding to these supplied services. Note that the DeploymentUnit and service group are not deleted to allow further deployment/update
	 * @param clusterIds
	 * @param serviceIds
	 * @param preferredRemovalTime
	 */
	String removeServices(Collection<String> clusterIds,
			List<String> serviceIds, Date preferredRemovalTime);
    
    /**
     * This overload takes no deployment unit ids. It adds forceDelete, which the other overload
     * lacks. The two removeServices overloads differ in arity, so calls cannot be ambiguous.
     */
    String removeServices(List<String> deploymentUnitIds, Date preferredRemovalTime, boolean forceDelete);

    /**
     * Same arguments as the forceDelete overload of removeServices. Its name marks it as the
     * variant without an authorization check, so call it only where access was already verified.
     */
    String removeServicesNoAuthCheck(List<String> deploymentUnitIds,
			Date preferredRemovalTime, boolean forceDelete);
    
    /**
     * Remove the services belonging to the deployment unit using the supplied deploymentUnitId.
     * Remove occurs only if all instances of all services have been uninstalled.
     * All data about the services including DU is removed.
     * @param serviceId
     */
    String removeService(String serviceId);
	
	/**
	 * Indicates that the partner has acknowledged that the upgrade has been carried out successfully
	 * @param deploymentUnitId The ID of the DeploymentUnit that identifies this Service
	 */
	void acknowledgePartnerUpgrade(String deploymentUnitId);
	
	/**
	 * Indicates that the partner has acknowledged that the Service has been uninstalled.
	 * @param deploymentUnitId
	 */
	void acknowledgePartnerUninstall(String deploymentUnitId);
	
	/**
	 * Indicates that the version of a given deployment unit should be upgraded on the Service instance that is retrieved from the ServicePlugin that corresponds to this deployment unit and host
	 * @param deploymentUnitId The DeploymentUnitId that provides the information about the Deployment Unit 
	 */
	ServiceDeploymentConfig getDeploymentConfigForDeploymentUnit(String deploymentUnitId);
	
	/**
	 * Gets the Service and operation that has to be carried out in order to uninstall the Service associated with the supplied deployment unit id
	 * @param deploymentUnitId
	 */
	UninstallConfig getUninstallConfigForDeploymentUnit(
			String deploymentUnitId);

    /**
     * Execute the inspection tasks before allow upgrade
     * @param inspectionTaskParams
     */
    List<InspectionTaskResult> executePreUpgradeInspectionTasks(
            List<InspectionTaskParameter> inspectionTaskParams);

    /**
     * Execute the inspection tasks after upgrade
     * @param inspectionTaskParams
     */
    List<InspectionTaskResult> executePostUpgradeInspectionTasks(
            List<InspectionTaskParameter> inspectionTaskParams);
 
}
