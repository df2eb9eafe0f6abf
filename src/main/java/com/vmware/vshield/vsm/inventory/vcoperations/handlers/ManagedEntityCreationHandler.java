/*
 * Blocks until an entity with the given id exists in inventory. Only CREATE notifications whose
 * identifier matches that id lead to a lookup. A successful lookup releases the base class
 * semaphore that waitForCompletion waits on, and the same lookup is repeated between timed waits.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class ManagedEntityCreationHandler extends BaseMessageHandler<DataChangeNotification> {

    @Autowired
    private InventoryService inventory;

    private String createdEntityId;

    private static final Logger logger = Logger.getLogger();

    public ManagedEntityCreationHandler(String installedEntityId) {
        super();
        createdEntityId = installedEntityId;
    }

    @Override
    boolean checkEvent() {
        // Any non-null result counts, whatever the entity's type.
        if (inventory.find(createdEntityId) != null) {
            return true;
        }
        logger.debug("Failed to find entity '{}'.", createdEntityId);
        return false;
    }

    @Override
    boolean checkEventType(DataChangeNotification payload) {
        // MODIFY or DELETE events, and CREATE events for other ids, are dropped without a lookup.
        if (payload.getType().equals(DataChangeNotificationType.CREATE)
                && createdEntityId.equals(payload.getIdentifier().getId())) {
            return true;
        }
        return false;
    }

    @Override
    boolean checkPayloadType(Object payload) {
        return payload instanceof DataChangeNotification;
    }

}
