/*
 * Lets around advice proceed into getFirewallConfiguration_aroundBody30, using a facade, a String
 * and a join point captured in state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure31 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All inputs come from state, and the array given to run is not read.
        return FirewallFacadeImpl.getFirewallConfiguration_aroundBody30((FirewallFacadeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
