/*
 * Reacts to deployment unit change notifications that arrive on the "deploymentUnitChange"
 * channel, looking only at the health status, deleted service id and deleted cluster id
 * properties. A health change on an enabled deployment unit of the legacy network fabric service
 * takes the unit's cluster out of the legacy vxlan agency scope. When no cluster is left, it
 * destroys the agency and repoints the legacy service definition. A cluster deletion for the
 * network fabric service removes every feature from that cluster through NetworkPrepService.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eam.service.impl.EamException;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.deploy.service.impl.LegacyDeploymentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.vdn.service.XvsDriver;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.util.ArrayList;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * 
 * Receives deployment unit change notifications and reacts to agency health
 * changes and cluster deletions of the network fabric service.
 * 
 */
@MessageEndpoint
public class NwfabricDeploymentChangeHandler implements
        DataChangeNotificationHandler {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private NetworkPrepService nwPrepService;

    @Autowired
    private FabricDeployer fabricDeployer;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private XvsService xvsService;

    @Autowired
    private LegacyDeploymentService legacyDeploymentService;

    @Autowired
    private EamService eamService;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Routes MODIFY and DELETE notifications to the same property checks and ignores every other
     * type. A MODIFY is first checked against LifecycleManager, so updates for objects that no
     * longer exist are dropped before any property is read.
     */
    @Override
    @ServiceActivator(inputChannel = "deploymentUnitChange")
    public void handleChange(DataChangeNotification notification) {
        String objectId;
        ObjectType objectType;
        DomainObject domainObject;
        switch (notification.getType()) {
        case MODIFY:
            objectId = notification.getIdentifier().getId();
            objectType = notification.getIdentifier().getObjectType();
            domainObject =
                    lifecycleManager.findByIdentifier(objectId);
            if (domainObject == null) {
                logger.info("Domian object {} of type {} doesn't exist. Skip handling {} operation on it.", new Object[] {
                        objectId, objectType.toString(), notification.getType().toString(),});
                return;
            }
        // MODIFY has no break and falls through into this branch once its object is found, so
        // health changes are handled for both MODIFY and DELETE.
        case DELETE:

            FabricObjectHealthStatus healthStatus =
                    (FabricObjectHealthStatus) notification.getProperty("healthStatusChange");

            String serviceId =
                    (String) notification.getProperty("deletedServiceId");

            String clusterId =
                    (String) notification.getProperty("deletedClusterId");


            // A health status wins over the deleted ids: the method returns here, so a
            // notification carrying both never reaches the cluster delete.
            if (healthStatus != null) {
                handleAgencyStateChange(notification.getIdentifier()
                        .getId(), healthStatus);
                return;
            }
            // Both ids must be present, and only a DELETE acts on them; a MODIFY carrying the same
            // ids falls through to the break with no effect.
            if (clusterId != null && serviceId != null) {
                if (notification.getType().equals(
                        DataChangeNotificationType.DELETE)) {
                    handleClusterDelete(serviceId, clusterId, notification
                            .getIdentifier().getId());
                }

            }
            break;
        default:
            break;
        }
    }

    /**
     * Acts only when the deleted unit belongs to the service that fabricDeployer reports; a null
     * fabric service id makes every delete fall into the debug branch. The removal request names
     * just the cluster id in a single ResourceConfig.
     */
    private void handleClusterDelete(String serviceId,
            String clusterId, String deploymentUnitId) {
        String nwFabricServiceId = fabricDeployer.getServiceId();
        if (nwFabricServiceId != null && nwFabricServiceId.equals(serviceId)) {
            logger.info("Deployment unit {} for cluster {} deleted. Removing all features.", new Object[] {
                    deploymentUnitId, clusterId });
            FeatureConfig config = new FeatureConfig();
            ResourceConfig resourceConfig = new ResourceConfig();
            resourceConfig.setResourceId(clusterId);
            config.setResourceConfigs(Arrays
                    .asList(new ResourceConfig[] { resourceConfig }));
            nwPrepService.removeFeature(config, true);
        } else {
            logger.debug("Ignoring delete [service:{} cluster:{} deploymentUnit:{}].", new Object[] {
                serviceId, clusterId, deploymentUnitId, });
        }
    }

    /**
     * Does nothing unless the fabric deployer runs the legacy service. The deployment unit is then
     * loaded and its service id compared with the fabric service id; units of other services are
     * only logged.
     */
    private void handleAgencyStateChange(String deploymentUnitId,
            FabricObjectHealthStatus healthStatus) {

        if (!fabricDeployer.isLegacyService()) {
            return;
        }

        String nwFabricServiceId = fabricDeployer.getServiceId();
        DeploymentUnit du =
                deploymentUnitService.getDeploymentUnitById(deploymentUnitId);

        if (nwFabricServiceId != null
                && nwFabricServiceId.equals(du.getServiceId())) {
            // Only an ENABLED unit whose health reached FAILED or SUCCEEDED triggers removal of
            // its cluster from the legacy agency; other statuses leave the agency as it is.
            if (du.getFabricStatus().equals(FabricBaseStatus.ENABLED)) {
                if (healthStatus.equals(FabricObjectHealthStatus.FAILED)
                        || healthStatus
                        .equals(FabricObjectHealthStatus.SUCCEEDED)) {
                    // removing the cluster concerned from legacy vxlan agency
                    String clusterId =
                            deploymentUnitService
                            .getClusterDeploymentUnitInstalledOn(deploymentUnitId);
                    removeClusterAndDeleteAgencyIfRequired(clusterId);
                }
            }
        } else {
            logger.info("Deployment unit: {}, does not belong to legacy vxlan service:{}", new Object[] {
                deploymentUnitId, nwFabricServiceId });
        }
    }

    /**
     * Returns null when XvsService has no driver, and otherwise the driver's agency id, which may
     * itself be null.
     */
    private String getVxlanAgency() {
        String legacyAgencyId = null;
        XvsDriver driver = xvsService.getAllXvsDrivers();
        if (driver != null) {
            legacyAgencyId = driver.getVxlanAgency();
        }
        return legacyAgencyId;
    }

    /**
     * Synchronized so that two notifications cannot read the same agency scope and then overwrite
     * each other's update. It removes one cluster by reading the scope, filtering it and writing
     * it back, or destroys the agency when nothing remains.
     */
    private synchronized void removeClusterAndDeleteAgencyIfRequired(
            String clusterId) {
        String legacyAgencyId = getVxlanAgency();
        ArrayList<String> resultingClusterList = new ArrayList<String>();
        // without a legacy agency id the cluster list stays empty, so only the
        // service definition gets updated to the latest vib details
        if (legacyAgencyId != null) {

            Agency.ConfigInfo agencyConfigInfo =
                    eamService.getAgencyConfig(legacyAgencyId);

            // null when EAM has no config for the agency
            if (agencyConfigInfo != null) {
                // Assumes the agency scope is a ComputeResourceScope; any other scope type makes
                // this cast throw ClassCastException.
                Agency.ComputeResourceScope scope =
                        (Agency.ComputeResourceScope) agencyConfigInfo.getScope();
                ManagedObjectReference[] clusterMors = scope.getComputeResource();
                for (ManagedObjectReference clusterMor: clusterMors) {
                    // Clusters are matched by managed object reference value: with scope
                    // [domain-c7, domain-c9] and clusterId domain-c7 the list becomes [domain-c9].
                    if (!clusterMor.getValue().equals(clusterId)) {
                        resultingClusterList.add(clusterMor.getValue());
                    }
                }
            } else {
                logger.error(new StringBuilder("ConfigInfo for legacy vxlan agency not found:").append(legacyAgencyId).toString());
            }
        }

        // The list is empty when there is no agency id, when EAM has no config, or when the
        // removed cluster was the only one in scope.
        if (resultingClusterList.isEmpty()
                || resultingClusterList.size() == 0) {
            logger.info("Removing legacy vxlan agency:{}", new Object[] {
                legacyAgencyId });
            // Both exception types are logged and swallowed, so updateLegacyService below still
            // runs even if the agency could not be destroyed.
            try {
                legacyDeploymentService.destroyAgency(legacyAgencyId);
            } catch (EamException eamEx) {
                logger.error("EAM Error while removing legacy vxlan agency {} while handling DU DCN for cluster {}. Ex : {}", new Object[] {
                        legacyAgencyId, clusterId, eamEx.getLocalizedMessage() });
            } catch (Exception ex) {
                logger.error("Error while removing legacy vxlan agency {} while handling DU DCN for cluster {}. Ex : {}", new Object[] {
                        legacyAgencyId, clusterId, ex.getLocalizedMessage() });
            }

            logger.info("Updating legacy vxlan service definition to point to latest vibs");
            fabricDeployer.updateLegacyService();
        } else {
            // update the scope of the legacy vxlan agency and remove the
            // cluster concerned
            logger.info("Removing cluster: {} from legacy vxlan agency: {} and updating the scope", new Object[] {
                    clusterId, legacyAgencyId });
            // The agency keeps the remaining clusters, as in the domain-c9 example above, and the
            // legacy service definition is not touched.
            eamService
            .updateAgencyScope(legacyAgencyId, resultingClusterList);
        }
    }
}
