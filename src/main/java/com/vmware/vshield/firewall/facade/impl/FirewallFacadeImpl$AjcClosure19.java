/*
 * Wraps a call to updateSection_aroundBody18 so that around advice can proceed into it using nine
 * values captured in state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure19 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every value, the facade included, comes from state slots 0 to 8, so the array given to
        // run has no effect.
        return FirewallFacadeImpl.updateSection_aroundBody18((FirewallFacadeImpl) state[0], (FirewallSectionRESTDto) state[1], (String) state[2], (String) state[3], (Type) state[4], (Boolean) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
