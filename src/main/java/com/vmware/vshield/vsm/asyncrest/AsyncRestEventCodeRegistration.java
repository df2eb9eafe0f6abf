/*
 * A Spring component whose @EventCodeRegistration method returns every AsyncRestEventCodes
 * constant as one list, in the enum's declaration order.
 */
package com.vmware.vshield.vsm.asyncrest;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AsyncRestEventCodeRegistration {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(AsyncRestEventCodes.values());
    }
}
