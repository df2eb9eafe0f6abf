/*
 * Registers deployment plugins for services created at runtime, after the startup pass. Spring
 * Integration delivers each notification from the serviceInsertionDataChange channel to
 * handleChange, which logs it and acts only on CREATE. handleCreate then reloads the service by id
 * and passes it to the initializer, which decides whether plugins apply.
 */
package com.vmware.vshield.vsm.si.install.deploymentplugin;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Handles service creation notifications and kicks off registering of deployment plugins
 *
 */
@MessageEndpoint
public class SIPluginDataChangeHandler implements
                DataChangeNotificationHandler {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private ServiceInsertionService serviceInsertionService;

    @Autowired
    private HostBasedVnicServicePluginsInitializer netxHostBasedPluginInitializer;

    @Override
    @ServiceActivator (inputChannel = "serviceInsertionDataChange")
    public void handleChange(DataChangeNotification notification) {
        logger.info("{} {} {}", notification.getType(),
                notification.getIdentifier().getObjectType(), notification.getIdentifier().getId());
        // Update, delete and any other notification type are logged above and otherwise dropped.
        switch (notification.getType()) {
        case CREATE:
            handleCreate(notification);
            break;        
        default:
            break;
        }
    }

    private void handleCreate(DataChangeNotification notification) {
        // The channel can carry other object types; only notifications whose identifier type
        // matches the Service class are handled.
        if (notification.getIdentifier().getObjectType().equals(ObjectType.getType(Service.class))) {
            Service instance = serviceInsertionService.get(notification.getIdentifier().getId());
            logger.info("Recieved service creation notification for service {}  {}", instance.getObjectId(), instance.getName()); 
            // The initializer applies the same filters as at startup, so a new service outside the
            // host-based vNIC types registers nothing.
            netxHostBasedPluginInitializer.createDeploymentPlugin(instance);
        }
    }
 
}
