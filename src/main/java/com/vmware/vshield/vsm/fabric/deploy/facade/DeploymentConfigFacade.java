/*
 * Declares the remotely callable operations for deploying, upgrading and removing services on
 * clusters, for querying deployed units and their status, and for running pre- and post-upgrade
 * inspection tasks. The @RemotingDestination annotation lets Spring's Flex integration expose an
 * implementing bean to Flex remoting clients. Only method signatures are declared here, with no
 * shared state and no required order of calls.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade;

import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDatastoreInfoDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * Interface for host service deployment and partner service deployment
 */
@RemotingDestination
public interface DeploymentConfigFacade {

    /**
     * The first three deployServices overloads differ only by trailing boolean flags (none,
     * ignoreDependency, then ignoreDependency plus ignoreUninstallableServicesFlag), so each call
     * resolves by argument count.
     */
    public String deployServices(ClusterDeploymentConfigsDto deploymentConfigsDto, Long when);
    
    public String deployServices(ClusterDeploymentConfigsDto deploymentConfigsDto, Long when, boolean ignoreDependency);

    public String deployServices(ClusterDeploymentConfigsDto deploymentConfigsDto, Long when, boolean ignoreDependency, boolean ignoreUninstallableServicesFlag);
    
    /**
     * This five-argument form names its Long parameter jobId rather than when, and adds
     * asyncDeploy, resolveServiceId and forceSync flags.
     */
    public String deployServices(ClusterDeploymentConfigsDto deploymentConfigsDto,
			Long jobId, boolean asyncDeploy, boolean resolveServiceId, boolean forceSync);
    
    /**
     * New API for syn upgrade vsm
     */
    public String upgradeServices(ClusterDeploymentConfigsDto deploymentConfigsDto, Long when);

    public String removeServicesFromCluster(String clusterId, ServiceUninstallConfig serviceUninstallConfig, Long when);
    
    /**
     * Only this multi-cluster form takes an ignoreDependency flag. The single-cluster form above has
     * none.
     */
    public String removeServicesFromClusters(Collection<String> clusterIds, ServiceUninstallConfig serviceUninstallConfig, Long when, boolean ignoreDependency);
    
    /**
     * The two removeServices forms take deployment units rather than cluster ids, and only the
     * second takes a forceRemove flag.
     */
    public String removeServices(DeploymentUnitsDto deploymentUnits, Long when);
    
    public String removeServices(DeploymentUnitsDto deploymentUnitsDto, Long when, boolean forceRemove);

    /**
     * The three getDeployed lookups narrow scope from one cluster, to one datacenter, to every
     * deployment, and all return the same DeploymentUnitsDto type.
     */
    public DeploymentUnitsDto getDeployedServicesForCluster(String clusterId);

    public DeploymentUnitsDto getDeployedServicesForDC(String dataCenterId);

    public DeploymentUnitsDto getAllDeployedServices();

    public DeploymentUnitDto getServiceInfo(String clusterId, String svcId);

    /**
     * Despite its name, this returns a set of deployment units for the given service rather than a
     * single status value.
     */
    public DeploymentUnitsDto getServiceStatus(String serviceId);

    public List<ClusterDatastoreInfoDto> getDatastoreForClusters(Collection<String> clusterIds);

    /**
     * Both acknowledge methods take a notifications DTO and return nothing.
     */
    public void acknowledgePartnerUpgrade(DeploymentNotificationsDto deploymentsNotificationsDto);

    public void acknowledgePartnerUninstall(DeploymentNotificationsDto deploymentsNotificationsDto);

    /**
     * The list and count queries that follow come in pairs, each filtering one service's units by
     * down status, in-progress status, or a caller-supplied collection of ServiceStatus values.
     */
    public DeploymentUnitsDto getDUsWhereInstallStatusIsDown(String serviceId);

    public DeploymentUnitsDto getDUsForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> serviceStatuses);

    public Long getDUCountWhereInstallStatusIsDown(String serviceId);

    public Long getDUCountWhereInstallStatusInProgress(String serviceId);

    public DeploymentUnitsDto getDUsWhereInstallStatusInProgress(String serviceId);

	public Long getDUCountForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> serviceStatuses);
	
	/**
	 * Wrapper api to invoke the inspection tasks on host and collect result
	 */
	public StatusCheckResultDto getPreUpgradeStatus(List<InspectionTaskParameter> taskParameters);

	/**
	 * Takes the same kind of inspection parameter list as getPreUpgradeStatus and returns the same
	 * result type.
	 */
	public StatusCheckResultDto getPostUpgradeStatus(List<InspectionTaskParameter> taskParameters);
	
	/**
	 * Callers must catch or declare the checked ObjectNotFoundException.
	 */
	public String getServiceIdByName(String serviceName) throws ObjectNotFoundException;
	
}
