/*
 * Supplies every MonitoringEventCode constant, in declaration order, as a list from a Spring
 * component method tagged @EventCodeRegistration.
 */
package com.vmware.vshield.vsm.snmp.events;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * This class implements registration of the monitoring event codes
 */
@Component
public class MonitoringEventCodeRegistration {
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        // values() returns a fresh array on each call, so the fixed-size list made by
        // Arrays.asList never shares the enum's own constants.
        return Arrays.asList(MonitoringEventCode.values());
    }
}
