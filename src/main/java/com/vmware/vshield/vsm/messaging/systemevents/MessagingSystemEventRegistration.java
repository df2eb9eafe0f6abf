/*
 * Hands every MessagingSystemEventCode constant to the event registration mechanism through the
 * annotated method, so a new enum constant is included without editing this class.
 */
package com.vmware.vshield.vsm.messaging.systemevents;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MessagingSystemEventRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> getEventCodes() {
        return Arrays.asList(MessagingSystemEventCode.values());
    }
}
