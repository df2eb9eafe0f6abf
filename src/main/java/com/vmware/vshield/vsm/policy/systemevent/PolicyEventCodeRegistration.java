package com.vmware.vshield.vsm.policy.systemevent;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Class that provides all event codes in Policy module that it uses
 */
@Component
public class PolicyEventCodeRegistration {
    
    /**
     * Returns every PolicyEventCode constant, so a newly added constant is registered without
     * changing this method.
     */
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
    	return Arrays.asList(PolicyEventCode.values());
    }
}
