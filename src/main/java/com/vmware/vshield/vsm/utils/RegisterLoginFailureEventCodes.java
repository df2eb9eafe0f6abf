/*
 * Hands the full list of LoginFailureEventCodes constants to whatever processes the
 * EventCodeRegistration annotation.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registers the login failure event codes.
 */
@Component
public class RegisterLoginFailureEventCodes {
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        // values() supplies every enum constant; Arrays.asList wraps them in a fixed-size list.
        return Arrays.asList(LoginFailureEventCodes.values());
    }
}
