/*
 * Hands every ExtensionRegistrationEventCodes constant, in declaration order, to a Spring
 * component method marked @EventCodeRegistration, as a fixed-size list.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ExtensionRegistrationEventCodeRegistration {
    
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(ExtensionRegistrationEventCodes.values());
    }

}
