/*
 * Spring Integration endpoint that receives deployment unit change notifications on the
 * deploymentUnitChange channel. For deletions, it removes the IP discovery configuration stored
 * for the deleted cluster. All other notification types are logged and ignored.
 */
package com.vmware.vshield.vsm.iprepository.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Handles deployment unit change notifications and removes the IP discovery
 * configuration of a cluster when its deployment unit is deleted.
 */
@MessageEndpoint
public class DeploymentUnitChangeHandler implements DataChangeNotificationHandler {

    /**
     * Local logger
     */
    private static Logger logger = Logger.getLogger();

    /**
     * IP Discovery config service
     */
    @Autowired
    private IPDiscoveryConfigService ipDiscoveryConfigService;

    @Override
    @ServiceActivator(inputChannel = "deploymentUnitChange")
    public void handleChange(DataChangeNotification notification) {
        // The identifier is read before the switch, so a notification without an identifier fails
        // here whatever its type.
        logger.debug("Notification of type {} received for the deployment unit {}",
                new Object[] { notification.getType(), notification.getIdentifier().getId() });

        // Only DELETE is acted on. The notification must carry both the deletedServiceId and the
        // deletedClusterId properties, otherwise nothing is removed.
        switch (notification.getType()) {
            case DELETE:
                // These casts throw ClassCastException if a property holds a value that is not a
                // String.
                String serviceId = (String) notification.getProperty("deletedServiceId");
                String clusterId = (String) notification.getProperty("deletedClusterId");
                if (clusterId != null && serviceId != null && notification.getType().equals(
                        DataChangeNotificationType.DELETE)) {
                    deleteDiscoveryTypeConfig(clusterId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the config whose scope id equals the cluster id and passes it straight to delete, so
     * the cluster id is used as the scope key.
     */
    private void deleteDiscoveryTypeConfig(String clusterId) {
        DiscoveryTypeConfig discoveryTypeConfig = ipDiscoveryConfigService
                .getConfigurationForScope(clusterId);
        ipDiscoveryConfigService.delete(discoveryTypeConfig);
    }
}
