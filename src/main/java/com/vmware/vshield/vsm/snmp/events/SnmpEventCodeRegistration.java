/*
 * Supplies all three SnmpEventCodes constants, in declaration order, as a fixed-size list from a
 * Spring component method tagged @EventCodeRegistration.
 */
package com.vmware.vshield.vsm.snmp.events;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * This class implements registration of the snmp event codes
 */
@Component
public class SnmpEventCodeRegistration {
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        // A constant added to SnmpEventCodes appears in this list with no change here.
        return Arrays.asList(SnmpEventCodes.values());
    }
}
