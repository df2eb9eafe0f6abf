/*
 * Lists the event codes this policy module raises. Each constant wraps a
 * CommonEventCodeInformation holding its numeric id, event key and severity, and the IEventCode
 * methods hand that object or its id to the eventing code.
 */
package com.vmware.vshield.vsm.policy.systemevent;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum PolicyEventCode implements IEventCode {
    /**
     * Policy Delete events
     */
    POLICY_DELETE(new CommonEventCodeInformation(300000, "com.vmware.vshield.vsm.policy.Deleted", EventSeverity.CRITICAL));
    
    private CommonEventCodeInformation eventCodeInformation;
    
    private PolicyEventCode(CommonEventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    /**
     * Reads the id from the wrapped information rather than keeping a separate copy in the enum.
     */
    @Override
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }

}
