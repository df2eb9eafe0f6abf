/*
 * Enumerates startup event codes, each pairing a numeric event id with a dotted key and
 * INFORMATIONAL severity. It exposes both the whole CommonEventCodeInformation record and its id
 * through IEventCode.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum VsmStartupEventCodes implements IEventCode {
    /**
     * Ids 9008 and 9051 equal VsmStartupListener's VSM_UPGRADE_SYSTEMEVENT_CODE and
     * VSM_RESTORE_SYSTEMEVENT_CODE, so a change to one should be mirrored in the other.
     */
    VSM_UPGRADE(
                new CommonEventCodeInformation(9008,
                        "com.vmware.vshield.vsm.upgrade",
                        EventSeverity.INFORMATIONAL)),
    VSM_RESTORE(
            new CommonEventCodeInformation(9051,
                    "com.vmware.vshield.vsm.restore",
                    EventSeverity.INFORMATIONAL));
    private CommonEventCodeInformation eventCodeInformation;

    private VsmStartupEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    /**
     * Delegates to the stored record, so the id always matches the value given to the constructor.
     */
    @Override
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }

}
