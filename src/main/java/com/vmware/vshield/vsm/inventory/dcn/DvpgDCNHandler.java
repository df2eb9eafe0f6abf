/*
 * Reacts to VIM data-change notifications and keeps a cached map of system portgroups current.
 * Messages on the vimDataChange channel are filtered down to distributed virtual portgroups. Only
 * create or modify notifications that carry a systemResourceChange property go further. For those,
 * the portgroup is looked up through the LifecycleManager, and if it is a system resource, its
 * entry keyed by switch id and name is removed from the system group map.
 */
package com.vmware.vshield.vsm.inventory.dcn;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualPortgroup;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class DvpgDCNHandler implements DataChangeNotificationHandler {
    private static Logger logger = Logger.getLogger();
    @Autowired
    private LifecycleManager lifecycleManager;

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification change) {
        logger.debug("datachange {}", new Object[] { change });

        // Notifications for any other object type are ignored.
        ObjectType ot = change.getIdentifier().getObjectType();
        if (!VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType()
                .equals(ot)) {
            return;
        }

        DataChangeNotificationType notificationType = change.getType();
        String dvpgId = change.getIdentifier().getId();
        // Any notification type other than CREATE or MODIFY falls to default and does nothing.
        switch (notificationType) {
            case CREATE:
            case MODIFY:
                @SuppressWarnings("rawtypes")
                Map changes = change.getProperties();
                // Only the presence of the key matters; its value is never read.
                if (changes.containsKey("systemResourceChange")) {
                    logger.debug("DvpgDCNHandler recieved {} notification for dvpg : {} ", new Object[] {
                            notificationType, dvpgId });
                    handleNotification(dvpgId);
                }
                break;
            default:

                break;
        }

    }

    private void handleNotification(String id) {
        logger.debug("Handling DVPG {} modification", new Object[] { id });
        // Resolves the portgroup by its identifier at the time the notification is handled.
        VimDistributedVirtualPortgroup dvpg = lifecycleManager.findByIdentifier(
                VimDistributedVirtualPortgroup.class, id);
        // A missing portgroup, or one that is not a system resource, leaves the map untouched.
        if (dvpg == null || !dvpg.isSystemResource()) {
            return;
        }

        logger.info("Removing the pg {} from the dvs map for switch id {}", new Object[] {
                dvpg.getName(), dvpg.getDvsId() });
        // The entry is cleared using the switch id and the portgroup name.
        VimDistributedVirtualPortgroup.clearSystemGroupMap(dvpg.getDvsId(), dvpg.getName());
    }

}
