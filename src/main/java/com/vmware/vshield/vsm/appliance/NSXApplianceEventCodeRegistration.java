/*
 * Supplies every NSXApplianceEventCode constant as a list through a method marked
 * @EventCodeRegistration, so constants added to the enum are included without changing this class.
 */
package com.vmware.vshield.vsm.appliance;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Event code registration for NSX Appliance
 */
@Component
public class NSXApplianceEventCodeRegistration {
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(NSXApplianceEventCode.values());
    }
}
