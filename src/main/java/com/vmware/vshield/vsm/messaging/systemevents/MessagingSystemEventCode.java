/*
 * Defines the messaging component's system event codes as enum constants, each wrapping the
 * EventCodeInformation it was built with (id, category and severity among its arguments), and
 * answers the IEventCode accessors from that wrapped object.
 */
package com.vmware.vshield.vsm.messaging.systemevents;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum MessagingSystemEventCode implements IEventCode {
    DISABLING_ACCOUNT_PASSWORD_EXPIRED(new EventCodeInformation(321100,
            "com.vmware.vshield.vsm.messaging.systemevents.DISABLING_ACCOUNT_PASSWORD_EXPIRED", null, false,
            EventDescription.EventCategory.error, EventSeverity.CRITICAL));

    private EventCodeInformation eventCodeInformation;

    private MessagingSystemEventCode(EventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // The id comes from the wrapped information rather than a separate field, so it always
        // matches what the constant was built with.
        return eventCodeInformation.getEventId();
    }
}
