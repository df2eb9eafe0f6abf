/*
 * Receives data change notifications for deployment units from the "deploymentUnitChange" channel
 * and runs with the system_write role. It acts only on DELETE, asking the fabric sync service to
 * drop its stored info for the unit named in the notification.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.fabric.sync.service.FabricSyncService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class DeploymentUnitDCNHandler implements DataChangeNotificationHandler {

    @Autowired private FabricSyncService fabricSyncService;

    private static Logger logger = Logger.getLogger();

    @ServiceActivator(inputChannel = "deploymentUnitChange")
    @SetSecurityContext(role = "system_write")
    @Override
    public void handleChange(final DataChangeNotification dcn) {
        switch (dcn.getType()) {
            // Other notification types match no case and are ignored.
            case DELETE: handleDelete(dcn);
        }
    }

    private void handleDelete(DataChangeNotification dcn) {
        // The cast expects a String, so any other property type throws ClassCastException.
        String duName = (String) dcn.getProperty("deploymentUnitName");
        if (duName != null) {
            logger.debug("Processing DCN to remove deployment unit {}.", duName);
            fabricSyncService.removeDeploymentUnitInfo(duName);
        } else {
            // With no name there is nothing to remove, so only a warning is logged.
            logger.warn("Processing DCN to remove deployment unit. Received null as deployment unit name.");
        }
    }
}
