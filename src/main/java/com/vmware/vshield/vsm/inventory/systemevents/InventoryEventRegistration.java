/*
 * Hands every InventoryEventCode constant, in declaration order, to the method marked
 * @EventCodeRegistration, so adding a constant to the enum needs no change here.
 */
package com.vmware.vshield.vsm.inventory.systemevents;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InventoryEventRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(InventoryEventCode.values());
    }
}
