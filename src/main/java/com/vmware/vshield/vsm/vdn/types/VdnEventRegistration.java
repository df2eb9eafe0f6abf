/*
 * Gives the eventing layer all VdnEventCodes constants as a list, returned from the
 * @EventCodeRegistration method of a Spring component.
 */
package com.vmware.vshield.vsm.vdn.types;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VdnEventRegistration {
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(VdnEventCodes.values());
    }
}
