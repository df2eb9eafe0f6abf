/*
 * Spring component whose method, marked @EventCodeRegistration, returns every VsmStartupEventCodes
 * constant as a list.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VsmStartupEventCodeRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        // Arrays.asList returns a fixed-size list over the array that values() returns.
        return Arrays.asList(VsmStartupEventCodes.values());
    }

}
