/*
 * Reacts to inventory data-change notifications that arrive on the vimDataChange channel, and acts
 * only on deletions. A deleted distributed virtual portgroup is passed first to the profile
 * service and then to the status service as a container deletion. A deleted vNIC is passed to the
 * profile service only. Every other object type, and every change type other than DELETE, is
 * ignored.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
class SIInventoryDataChangeHandler implements DataChangeNotificationHandler
{
    private static Logger logger = Logger.getLogger();

    @Autowired
    private ServiceProfileService profileService;

    @Autowired
    private ServiceInsertionStatusService statusService;
    

    @Override
    @ServiceActivator(inputChannel="vimDataChange")
    public void handleChange(DataChangeNotification notification)
    {
        // The object type picks the branch and the bare id is what the services receive; the full
        // identifier is used only in the log message.
        ObjectType objectType = notification.getIdentifier().getObjectType();
        DataChangeNotificationType dcnType = notification.getType();
        String objectId = notification.getIdentifier().getId();

        // The notification's type is compared with the type bound to the portgroup binding, so
        // only exact matches take this branch.
        if (VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType().equals(objectType)) {
            switch (dcnType) {

            case DELETE:
                logger.debug("VIMOBJECT: Received delete notification for id : {}", new Object[] { notification.getIdentifier() });
                profileService.handleDvPgDeletion(objectId);
                statusService.handleContainerDelete(objectId);
                break;
            // Create and update notifications for portgroups fall through here with no effect.
            default:
                break;
            }
        } else if (VimObjectTypeBinding.VNIC.getObjectType().equals(objectType)) {
            switch (dcnType) {
            case DELETE:
            logger.debug("VIMOBJECT: Received delete notification for id : {}", new Object[] { notification.getIdentifier() });
                // Unlike the portgroup branch, no status service call is made for a vNIC.
                profileService.handleVnicDeletion(objectId);
                break;
            default:
                break;
            }
        }
    }
 }
