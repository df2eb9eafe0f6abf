/*
 * Blocks until a host's virtual NIC has a usable IP address, using the waiting loop in
 * BaseMessageHandler. Incoming messages pass only if they are DataChangeNotifications of type
 * MODIFY for this host; they then trigger a fresh inventory read. waitForCompletion also calls
 * checkEvent before and between waits, so an address assigned before listening began is still
 * seen.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class AddVNicHandler extends BaseMessageHandler<DataChangeNotification> {

    private final String hostId;

    private final String vNicId;

    /**
     * Treated the same as a missing address.
     */
    private static final String INVALID_IP = "0.0.0.0";

    @Autowired
    private InventoryService inventory;

    public AddVNicHandler(String hostId, String vNicId) {
        super();
        this.hostId = hostId;
        this.vNicId = vNicId;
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
            // An unknown host throws instead of returning false, so the exception leaves
            // waitForCompletion or handleMessage and ends the wait.
            throw new ObjectNotFoundException(hostId);
        }

        // The vNic only counts as added once it has an IP address.
        HostVirtualNicInfo vnics = hostSystem.getHostVirtualNicInfo(vNicId);
        return vnics != null && vnics.getIpAddress() != null
                && !INVALID_IP.equals(vnics.getIpAddress());
    }

    @Override
    boolean checkEventType(DataChangeNotification payload) {
        // A 'MODIFY' event on hostId.
        if (payload.getType().equals(DataChangeNotificationType.MODIFY)
                && hostId.equals(payload.getIdentifier().getId())) {
            return true;
        }
        return false;
    }
}
