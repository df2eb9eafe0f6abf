package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Waits until a portgroup of the given name, added to a standard switch of the host, is a network
 * of the host in the inventory. Spring injects the inventory service even though instances are
 * made with new.
 */
@Configurable
public class AddPortgroupHandler extends BaseMessageHandler<DataChangeNotification> {

    private final String hostId;

    private final String portgroupName;

    @Autowired
    private InventoryService inventory;

    public AddPortgroupHandler(String hostId, String portgroupName) {
        super();
        this.hostId = hostId;
        this.portgroupName = portgroupName;
    }

    @Override
    boolean checkPayloadType(Object payload) {
        return payload instanceof DataChangeNotification;
    }

    @Override
    @Transactional
    boolean checkEvent() {
        HostSystem hostSystem = inventory.find(hostId, HostSystem.class);
        if (hostSystem == null) {
            throw new ObjectNotFoundException(hostId);
        }
        for (Network network : inventory.find(hostSystem.getNetworkIds(), Network.class)) {
            if (portgroupName.equals(network.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adding a portgroup is reported as a change to its host.
     */
    @Override
    boolean checkEventType(DataChangeNotification payload) {
        return payload.getType().equals(DataChangeNotificationType.MODIFY)
                && hostId.equals(payload.getIdentifier().getId());
    }
}
