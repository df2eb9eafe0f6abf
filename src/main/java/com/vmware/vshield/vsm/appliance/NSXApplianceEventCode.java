package com.vmware.vshield.vsm.appliance;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

/**
 * The event codes which are generated as part of NSX Appliance
 */
public enum NSXApplianceEventCode implements IEventCode {

    /**
     * getEventId reports the numeric id; the string is the key paired with it, with CRITICAL
     * severity.
     */
    DUPLICATE_IP_DETECTED(new CommonEventCodeInformation(320001,
            "com.vmware.vshield.vsm.appliance.DuplicateIP", EventSeverity.CRITICAL));

    private CommonEventCodeInformation eventCodeInformation;

    /**
     * Private constructor which gets the event code information.
     *
     * @param eventCodeInformation
     */
    private NSXApplianceEventCode(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // Reads from the shared information object, so the id is defined in one place.
        return eventCodeInformation.getEventId();
    }

}
