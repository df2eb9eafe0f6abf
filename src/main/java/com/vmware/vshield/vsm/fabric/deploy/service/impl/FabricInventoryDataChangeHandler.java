/*
 * Receives data change notifications from the "vimDataChange" channel and reacts only to cluster
 * deletions. For a deleted cluster it collects the object ids of deployed units whose name begins
 * with that cluster id and hands them to DeploymentConfigService.removeServices. Units that belong
 * to the fabric deployer's own service are left out. Notifications for other object types, or
 * other change types on clusters, are ignored.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class FabricInventoryDataChangeHandler implements DataChangeNotificationHandler {

    private static Logger  logger = Logger.getLogger();

    @Autowired
    private FabricDeployer fabricDeployer;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private  DeploymentConfigService deploymentConfigService;

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification notification) {
    // Only cluster compute resource notifications are handled; the type check avoids acting on ids
    // of other inventory objects.
    ObjectType classType = notification.getIdentifier().getObjectType();
    if (VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType().equals(classType)) {
        // Only DELETE triggers work; create and update notifications fall to the empty default.
        switch (notification.getType()) {
            case DELETE:
                logger.debug("VIMOBJECT: Received {} notification for id : {}.",
                        new Object[] { notification.getType().toString(),
                                notification.getIdentifier() });
                handleClusterDelete(notification.getIdentifier().getId());
                break;
            default:
                break;
            }
        }
    }

    private void handleClusterDelete(String clusterId) {
        /* Removing security service deployment from cluster */
        logger.info("Cluster {} deleted. Removing all services.", new Object[] { clusterId });
        // Collects object ids rather than unit names, because removeServices receives this list.
        List<String> duList = new ArrayList<String>();
        Collection<DeploymentUnit> accessibleDUList = deploymentUnitService.getAllDeployedServices();
        for (DeploymentUnit du : accessibleDUList) {
            // Skips units of the service returned by fabricDeployer.getServiceId(), compared
            // case-insensitively.
            if (du.getServiceId().equalsIgnoreCase(fabricDeployer.getServiceId())) {
                continue;
            }
            // The cluster id is taken as the text before the first underscore. For example,
            // "c7_svc" splits to ["c7", "svc"] and matches cluster "c7", ignoring case. A name
            // with no underscore is compared whole.
            String[] parts = du.getName().split("_");
            if (parts[0].equalsIgnoreCase(clusterId)) {
                duList.add(du.getObjectId());
            }
        }
        // Called even when no unit matched, in which case the list is empty.
        deploymentConfigService.removeServices(duList, null, true);
    }
}
