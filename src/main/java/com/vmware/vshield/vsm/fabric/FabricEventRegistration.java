/*
 * Publishes every FabricEventCodes constant, in declaration order, through a Spring component
 * method marked with EventCodeRegistration.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FabricEventRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(FabricEventCodes.values());
    }
}
