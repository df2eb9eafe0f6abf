/*
 * Defines two critical event codes, one for a login failure and one for a disconnect, each
 * wrapping a CommonEventCodeInformation built from a numeric id, a message key and a severity. The
 * IEventCode methods return that record or read the id from it.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum LoginFailureEventCodes implements IEventCode {
    LOGIN_FAILED(new CommonEventCodeInformation(11002, "com.vmware.vshield.vsm.vcserver.loginFailure",
            EventSeverity.CRITICAL)),
    VC_DISCONNECTED(new CommonEventCodeInformation(11005, "com.vmware.vshield.vsm.vcserver.vcDisconnect",
            EventSeverity.CRITICAL));

    private CommonEventCodeInformation eventCodeInformation;

    private LoginFailureEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }
    
    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // The id is read from the wrapped record each time rather than kept in a separate field.
        return eventCodeInformation.getEventId();
    }
}
