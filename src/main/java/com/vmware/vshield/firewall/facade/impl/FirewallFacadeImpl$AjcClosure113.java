/*
 * Lets around advice proceed into getSectionLock_aroundBody112, using a facade, a String and a
 * join point held in state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure113 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Whatever the body returns is passed straight back to the advice.
        return FirewallFacadeImpl.getSectionLock_aroundBody112((FirewallFacadeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
