/*
 * Lets around advice proceed into getFirewallConfiguration_aroundBody32, using the facade supplied
 * to run and a String and join point from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure33 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // args[0] takes the place of state[0] as the target, so the advice can pass a different
        // facade to run.
        return FirewallFacadeImpl.getFirewallConfiguration_aroundBody32((FirewallFacadeImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
