/*
 * Defines the SNMP event codes as enum constants, each wrapping a CommonEventCodeInformation built
 * from a numeric id, a message key and a severity; both IEventCode methods read from that wrapped
 * object.
 */
package com.vmware.vshield.vsm.snmp.events;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum SnmpEventCodes implements IEventCode {

    SNMP_ENABLED(new CommonEventCodeInformation(
            330001, "com.vmware.vshield.vsm.snmp.enabled",
            EventSeverity.INFORMATIONAL)),

    SNMP_DISABLED(new CommonEventCodeInformation(
            330002, "com.vmware.vshield.vsm.snmp.disabled",
            EventSeverity.INFORMATIONAL)),

    SNMP_MANAGER_UPDATED(new CommonEventCodeInformation(
            330003, "com.vmware.vshield.vsm.snmp.manager.updated",
            EventSeverity.INFORMATIONAL)),

    /**
     * The lone semicolon closes the constant list, so a trailing comma can stay after the last
     * entry.
     */
    ;

    private CommonEventCodeInformation eventCodeInformation;

    SnmpEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // The id comes from the wrapped information, so SNMP_DISABLED reports 330002, the value
        // given when it was constructed.
        return this.eventCodeInformation.getEventId();
    }

}
