/*
 * Wraps one call to FirewallFacadeImpl.updateSection_aroundBody0 in an AspectJ AroundClosure, so
 * around advice can resume it later through run, using the values captured in the state array.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure1 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every value, the facade included, comes from state slots 0 to 9, so the args array
        // passed to run is not read.
        return FirewallFacadeImpl.updateSection_aroundBody0((FirewallFacadeImpl) state[0], (FirewallSectionRESTDto) state[1], (String) state[2], (String) state[3], (Type) state[4], (Boolean) state[5], (String) state[6], (String) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
