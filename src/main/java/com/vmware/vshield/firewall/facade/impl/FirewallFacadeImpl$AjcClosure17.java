/*
 * Wraps a call to updateSection_aroundBody16 so that around advice can proceed, using the facade
 * given to run and the other eight values from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure17 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the facade comes from args[0]; the section DTO, Strings, Type, Boolean and join
        // point are read from state slots 1 to 8.
        return FirewallFacadeImpl.updateSection_aroundBody16((FirewallFacadeImpl) args[0], (FirewallSectionRESTDto) state[1], (String) state[2], (String) state[3], (Type) state[4], (Boolean) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
