/*
 * Reacts to vim inventory notifications from the "vimDataChange" channel for clusters and hosts,
 * and ignores all other object types. A deleted cluster has all network fabric features removed. A
 * deleted host, or a host whose parent changed, is marked unprepared if it was prepared. A
 * prepared host that reconnects raises a PreparedHostConnectedEvent through EventHandlerManager.
 * Host prep state is read from and written to FabricDeployer.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.nwfabric.service.PreparedHostConnectedEvent;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * 
 * Receives vim inventory data change notifications for clusters and hosts
 * and updates the feature and host prep status accordingly.
 */
@MessageEndpoint
public class NwfabricInventoryDataChangeHandler implements
        DataChangeNotificationHandler {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private NetworkPrepService nwPrepService;

    @Autowired
    private FabricDeployer fabricDeployer;

    @Autowired
    private EventHandlerManager evHandlerMgr;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Clusters react only to DELETE, and hosts to MODIFY and DELETE; every other combination falls
     * to a default branch with no effect. A host MODIFY is dropped when LifecycleManager no longer
     * knows the object, while a host DELETE is handled without that lookup.
     */
    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification notification) {
        ObjectType objectType = notification.getIdentifier().getObjectType();
        String objectId;
        DomainObject domainObject;
        if (VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                .equals(objectType)) {
            switch (notification.getType()) {
            case DELETE:
                logger.debug("VIMOBJECT: Received {} notification for id : {}.", new Object[] {
                        notification.getType().toString(),
                        notification.getIdentifier(), });
                handleClusterDelete(notification.getIdentifier().getId());
                break;
            default:
                break;
            }
        } else if (VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(
                objectType)) {
            switch (notification.getType()) {
            case MODIFY:
                objectId = notification.getIdentifier().getId();
                domainObject = lifecycleManager.findByIdentifier(objectId);
                if (domainObject == null) {
                    logger.info("Domian object {} of type {} doesn't exist. Skip handling {} operation on it.", new Object[] {
                            objectId, objectType.toString(), notification.getType().toString(),});
                    return;
                }

                logger.debug("VIMOBJECT: Received {} notification for id : {}.", new Object[] {
                        notification.getType().toString(),
                        notification.getIdentifier(), });
                handleHostModify(notification.getIdentifier().getId(),
                        notification.getProperties());
                break;
            case DELETE:
                logger.debug("VIMOBJECT: Received {} notification for id : {}.", new Object[] {
                        notification.getType().toString(),
                        notification.getIdentifier(), });
                handleHostDelete(notification.getIdentifier().getId());
                break;
            default:
                break;
            }
        }
    }

    /**
     * Builds a one-entry FeatureConfig marked as a cluster resource, so NetworkPrepService removes
     * every feature for that cluster id.
     */
    private void handleClusterDelete(String clusterId) {
        logger.info("Cluster {} deleted. Removing all features.", new Object[] {
            clusterId });
        FeatureConfig config = new FeatureConfig();
        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setResourceId(clusterId);
        resourceConfig.setTypeCluster();
        config.setResourceConfigs(Arrays
                .asList(new ResourceConfig[] { resourceConfig }));
        nwPrepService.removeFeature(config, true);
    }

    /**
     * Only hosts reported as prepared get a status write, so deletes of unprepared or unknown
     * hosts cause no update in FabricDeployer.
     */
    private void handleHostDelete(String hostId) {
        if (!isHostPrepared(hostId)) {
            logger.info("Host {} deleted. Ignoring delete as host is not prepared.", new Object[] {
                hostId });
            return;
        }

        logger.info("Host {} deleted. Marking as unprepared.", new Object[] {
            hostId });
        ResourcePrepStatus prepStatus = new ResourcePrepStatus();
        prepStatus.setResourceId(hostId);
        prepStatus.setResourcePrepared(false);
        fabricDeployer.setResourcePrepStatus(prepStatus);
    }

    private void handleHostModify(String hostId, Map<String, Object> properties) {
        // The "parent" flag must be exactly Boolean.TRUE; a host moved to another parent loses its
        // prepared state just as a deleted host would.
        if (Boolean.TRUE.equals(properties.get("parent"))) {
            logger.info("Parent of host {} is modified. Handling it as a delete.", new Object[] {
                hostId });
            handleHostDelete(hostId);
        } else {
            // Compares the property with the enum constant name, for example "connected"; any
            // other connection state, or no property at all, does nothing.
            if (HostSystem.ConnectionState.connected.name().equals(
                    properties.get("HostRuntimeConnectionChange"))) {
                if (isHostPrepared(hostId)) {
                    logger.info("Prepared host {} is re-connected.", new Object[] {
                        hostId });
                    PreparedHostConnectedEvent event =
                            new PreparedHostConnectedEvent();
                    event.setHostId(hostId);
                    evHandlerMgr.dispatchEvent(event);
                }
            }
        }
    }

    /**
     * Asks for one host's status and trusts only a single-entry answer: an empty list or a list of
     * two both count as not prepared, as does one entry whose prepared flag is false.
     */
    private boolean isHostPrepared(String hostId) {
        List<ResourcePrepStatus> resourcePrepStatuses =
                fabricDeployer.getResourcePrepStatus(Arrays.asList(hostId));
        ResourcePrepStatus resourcePrepStatus =
                resourcePrepStatuses.size() == 1 ? resourcePrepStatuses.get(0)
                        : null;

        return resourcePrepStatus != null ? resourcePrepStatus
                .isResourcePrepared() : false;
    }
}
