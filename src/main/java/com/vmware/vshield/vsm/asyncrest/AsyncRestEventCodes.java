/*
 * Declares the async REST event codes as an enum; each constant wraps a CommonEventCodeInformation
 * built from a numeric id, a name string and a severity, and both IEventCode methods read from
 * that wrapped object.
 */
package com.vmware.vshield.vsm.asyncrest;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum AsyncRestEventCodes implements IEventCode {

    /**
     * Event for keep alive message
     */
    KEEP_ALIVE_EVENT(
    		new CommonEventCodeInformation(210001,
			"com.vmware.vshield.vsm.asyncrest.keepalive",
			EventSeverity.INFORMATIONAL));

    private CommonEventCodeInformation eventCodeInformation;

    private AsyncRestEventCodes(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }


    @Override
    public int getEventId() {
        // Delegates to the wrapped information, so KEEP_ALIVE_EVENT yields 210001.
        return eventCodeInformation.getEventId();
    }
}
