/*
 * Captures the ten arguments of updateSectionAndPublish_aroundBody2 so that around advice can
 * resume the call later by invoking run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure3 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 0 to 9 hold the facade, section DTO, two Strings, Type, Boolean, three Strings and
        // the join point; a type mismatch throws ClassCastException here.
        return FirewallFacadeImpl.updateSectionAndPublish_aroundBody2((FirewallFacadeImpl) state[0], (FirewallSectionRESTDto) state[1], (String) state[2], (String) state[3], (Type) state[4], (Boolean) state[5], (String) state[6], (String) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
