/*
 * Captures the arguments of addSectionAndPublish_aroundBody12 so that around advice can later
 * proceed into it through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure13 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The order is facade, String, section DTO, Type, Boolean, two Strings, join point; the
        // String sits in slot 1, ahead of the DTO.
        return FirewallFacadeImpl.addSectionAndPublish_aroundBody12((FirewallFacadeImpl) state[0], (String) state[1], (FirewallSectionRESTDto) state[2], (Type) state[3], (Boolean) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
    }
}
