/*
 * Listens on the serviceInsertionDataChange channel and cleans up fabric state when a service is
 * deleted. Each notification is logged with its type, object type and id, but only DELETE is acted
 * on. A delete whose object is a Service unregisters every deployment plugin registered under that
 * service id. It then removes the service's stored properties through FabricUtils. Creates,
 * updates and deletes of other object types are ignored.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.model.Service;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Responsible for handling data change notification events for service
 * insertion commits
 */
@MessageEndpoint
public class ServiceInsertionDCNHandlerForFabric implements DataChangeNotificationHandler {

    private static Logger logger = Logger.getLogger();

	@Autowired
	private DeploymentPluginRegistry deploymentPluginRegistry;

	@Autowired
	private FabricUtils fabricUtils;
	
	@Override
	@ServiceActivator(inputChannel = "serviceInsertionDataChange")
	public void handleChange(DataChangeNotification notification) {
            logger.info("{} {} {}", notification.getType(), notification
                    .getIdentifier().getObjectType(), notification
                    .getIdentifier().getId());

            // Only DELETE has a branch; every other notification type is logged above and
            // otherwise ignored.
            switch (notification.getType()) {
            case DELETE:
                handleDelete(notification);
                break;
            default:
                // do nothing
                break;
            }

	    } 

    private void handleDelete(DataChangeNotification notification) {
        // Finds the service delete notification and then removes all of the associated
        // deployment plugins registered with it.

        if (notification.getIdentifier().getObjectType()
                .equals(ObjectType.getType(Service.class))) {
            String serviceId = notification.getIdentifier().getId();
            logger.info("Recieved service deletion notification for service {}",
                    serviceId);

            // The registry returns the plugins it removed for this service; they are only logged,
            // not used further.
            Collection<DeploymentPlugin> plugins = deploymentPluginRegistry
                    .unregister(serviceId);
            logger.info(
                    "unregistering plugins {} for service {} as its been deleted.",
                    plugins, serviceId);

            // Properties are removed after the plugins are unregistered, so no plugin for the
            // deleted service stays registered while its properties are cleared.
            fabricUtils.removeAllServiceProperties(serviceId);
            logger.info(
                    "unregistering service properties for service {} as its been deleted.",
                    serviceId);
        }
    }
}
