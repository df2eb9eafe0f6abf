/*
 * Lets around advice proceed into getFirewallConfiguration_aroundBody36, the filter variant,
 * taking the facade from run's arguments.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure37 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The filter, both Strings and the join point still come from state slots 1 to 4.
        return FirewallFacadeImpl.getFirewallConfiguration_aroundBody36((FirewallFacadeImpl) args[0], (String) state[1], (FirewallFilterObject) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
