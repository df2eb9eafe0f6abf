/*
 * Runs as a JPA post-persist callback for each saved SystemEvent and turns it into SNMP output. It
 * fetches the needed services from the application context on every call instead of through
 * injection. Events are dropped when the SNMP service is off, except the SNMP_DISABLED event
 * itself, and when the event has no trap config. When grouped notification is on and the config
 * has a group OID, the event only increments that group's counter for SnmpGroupTimer. Otherwise,
 * an enabled config has a trap file written right away.
 */
package com.vmware.vshield.vsm.snmp.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.snmp.events.SnmpEventCodes;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import javax.persistence.PostPersist;

import org.springframework.stereotype.Component;

@Component
public class SnmpTrapPublisher {

    private static final Logger logger = Logger.getLogger();

    @PostPersist
    public void publishTrap(SystemEvent systemEvent) {
        try {
            SnmpManagerConfigService snmpManagerConfigService = ApplicationContextProvider.getApplicationContext().getBean(
                    SnmpManagerConfigService.class);
            // SNMP_DISABLED is let through while the service is off, so the notice that SNMP was
            // disabled can still be sent.
            if (!snmpManagerConfigService.getSnmpServiceStatus().getServiceStatus() &&
                    systemEvent.getEventCode() != SnmpEventCodes.SNMP_DISABLED.getEventId()) {
                return;
            }
            SnmpTrapConfigService snmpTrapConfigService = ApplicationContextProvider.getApplicationContext().getBean(
                    SnmpTrapConfigService.class);
            long eventCode = systemEvent.getEventCode();

            TrapConfig trapConfig = snmpTrapConfigService.getTrapConfig(Long.valueOf(eventCode));
            if (trapConfig == null) {
                return;
            }

            // Grouped counting happens before the enabled check, so a disabled config with a group
            // OID is still counted. The group must be registered in SnmpGroupRegistry, or
            // incrementCounter throws, and the catch below logs it.
            if (snmpManagerConfigService.getGroupedNotification() && trapConfig.getGroupTrapOid() != null) {
                SnmpGroupRegistry.incrementCounter(trapConfig.getGroupTrapOid());
                return;
            }

            if (trapConfig.isEnabled()) {
                SnmpTrapService snmpTrapService = ApplicationContextProvider.getApplicationContext().getBean(SnmpTrapService.class);
                snmpTrapService.createTrapFile(trapConfig, systemEvent);
                logger.debug("Trap sent: ", trapConfig);
            }
        } catch (Throwable t) {
            logger.error(t, "Error Creating Trap File", new Object[0]);
        }
    }
}
