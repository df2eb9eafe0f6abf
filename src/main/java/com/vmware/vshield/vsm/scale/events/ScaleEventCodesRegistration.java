/*
 * Spring component whose @EventCodeRegistration method returns every ScaleEventCodes constant in
 * declaration order, as a fixed-size list built from a fresh values() array.
 */
package com.vmware.vshield.vsm.scale.events;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScaleEventCodesRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(ScaleEventCodes.values());
    }

}
