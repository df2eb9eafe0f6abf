/*
 * Spring bean whose one method, marked @EventCodeRegistration, returns every SIEventCodes constant
 * in declaration order as a fixed-size list.
 */
package com.vmware.vshield.vsm.si.event;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SIEventCodesRegister {

    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(SIEventCodes.values());
    }

}
