/*
 * Defines the inventory event codes as enum constants, each wrapping its numeric id, message key
 * and severity in a CommonEventCodeInformation that the two accessors read from.
 */
package com.vmware.vshield.vsm.inventory.systemevents;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum InventoryEventCode implements IEventCode {

    /**
     * VirtualMachineDataChangeHandler raises this code when a stored VM is a system resource;
     * getEventId returns the number held here.
     */
    VM_MARKED_AS_SYSTEM_RESOURCE(new CommonEventCodeInformation(350001,
    "com.vmware.vshield.vsm.inventory.system_vm_marked",
    EventSeverity.INFORMATIONAL));

    private CommonEventCodeInformation eventCodeInformation;

    InventoryEventCode(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }

    @Override
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }
}
