/*
 * Listens on the vimDataChange channel and raises an informational inventory event when a virtual
 * machine turns out to be a system resource. handleChange filters notifications by object type
 * name and change kind. logSystemEvent then reads the VM from InventoryService and publishes
 * through EventService, deciding from the stored VM rather than from the notification.
 */
package com.vmware.vshield.vsm.inventory.systemevents;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class VirtualMachineDataChangeHandler implements DataChangeNotificationHandler {

    /**
     * Compared with each notification's object type name; any other type returns at once without a
     * lookup.
     */
    private static final String VIRTUAL_MACHINE = "VirtualMachine";

    /**
     * Only the presence of this key in a MODIFY notification's properties matters; its value is
     * never read, because logSystemEvent checks the stored VM instead.
     */
    private static final String SYSTEM_RESOURCE = "system_resource";

    /**
     * Used both as the source name and as the module name in addEvent, with the int type codes
     * below passed alongside.
     */
    private static final String INVENTORY_SRC = "INVENTORY";

    private static final int INVENTORY_SRC_TYPE = 1;

    public static final String REPORTERNAME = "VSM";

    public static final int REPORTER_TYPE = 1;

    @Autowired
    private EventService eventService;

    @Autowired
    private InventoryService inventoryService;

    private static final Logger logger = Logger.getLogger();

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification dataChangeNotification) {
        logger.debug("Received notification {}", dataChangeNotification);

        if (!dataChangeNotification.getIdentifier().getObjectType().getName().equals(VIRTUAL_MACHINE)) {
            // We are interested in only VM data changes
            return;
        }
        switch (dataChangeNotification.getType()) {
        // Every created VM is looked up, so a VM that already carries the system resource mark
        // when created raises the event.
        case CREATE:
            // VM has been CREATED, logSystemEvent if it is a system_resource
            logSystemEvent(dataChangeNotification.getIdentifier());
            break;
        case MODIFY:
            // properties of VM have changed, check if it is a system_resource and act accordingly
            Map<String, Object> properties = dataChangeNotification.getProperties();
            // Example: a MODIFY carrying {system_resource=true} leads to a lookup, while a MODIFY
            // with only other keys, or with null properties, does nothing.
            if (properties != null && properties.containsKey(SYSTEM_RESOURCE)) {
                logSystemEvent(dataChangeNotification.getIdentifier());
            }
            break;
        default:
            break;
        }
    }

    /**
     * Logs system event if the given VM is a system resource
     * 
     * @param identifier
     *            VM identifier
     */
    private void logSystemEvent(Identifier identifier) {
        String vmId = identifier.getId();
        // The notification carries only the identifier; the flag and name come from the inventory,
        // so a VM that cannot be found ends in the else branch.
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm != null && vm.isSystemResource()) {
            logger.info("VM {} is a system resource", vm.getName());
            // The source info names this manager node by its node id and its system IP address in
            // URL-ready form; it is the single entry in the list given to addEvent.
            EventSourceInfo info = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                    Utils.getUrlReadySystemIpAddress());
            // The VM id and name appear both as the event's object fields and as a two-item
            // argument list, [vmId, name].
            eventService.addEvent(InventoryEventCode.VM_MARKED_AS_SYSTEM_RESOURCE.getEventId(), REPORTERNAME,
                    REPORTER_TYPE, INVENTORY_SRC, INVENTORY_SRC_TYPE, new Date(), EventSeverity.INFORMATIONAL,
                    INVENTORY_SRC, vmId, vm.getName(), Arrays.asList(vmId, vm.getName()), null, Arrays.asList(info));
        } else {
            logger.error("Virtual machine {} not found", vmId);
        }
    }
}
