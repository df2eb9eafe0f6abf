package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Waits until a portgroup of the given name is in the inventory on the given switch, and keeps its
 * id. Spring injects the inventory service even though instances are made with new.
 */
@Configurable
public class AddDVPortGroupHandler extends BaseMessageHandler<DataChangeNotification> {

    private final String switchId;

    private final String portgroupName;

    private volatile String dvpgId;

    @Autowired
    private InventoryService inventory;

    public AddDVPortGroupHandler(String switchId, String portgroupName) {
        super();
        this.switchId = switchId;
        this.portgroupName = portgroupName;
    }

    /**
     * @return the id of the portgroup once found, else null.
     */
    public String getDvpgId() {
        return dvpgId;
    }

    @Override
    boolean checkPayloadType(Object payload) {
        return payload instanceof DataChangeNotification;
    }

    @Override
    @Transactional
    boolean checkEvent() {
        DistributedVirtualSwitch dvs = inventory.find(switchId, DistributedVirtualSwitch.class);
        if (dvs == null) {
            throw new ObjectNotFoundException(switchId);
        }
        for (DistributedVirtualPortgroup pg : inventory.find(dvs.getDvportgroupIds(), DistributedVirtualPortgroup.class)) {
            if (portgroupName.equals(pg.getName())) {
                dvpgId = pg.getId();
                return true;
            }
        }
        return false;
    }

    /**
     * A new portgroup is reported as its own creation and as a change to its switch.
     */
    @Override
    boolean checkEventType(DataChangeNotification payload) {
        return payload.getType().equals(DataChangeNotificationType.CREATE)
                || (payload.getType().equals(DataChangeNotificationType.MODIFY)
                        && switchId.equals(payload.getIdentifier().getId()));
    }
}
