/*
 * Captures a facade, a Long and a join point so that around advice can later call
 * getRuleStats_aroundBody102 through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure103 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only state is read, so the values used are the ones fixed at construction.
        return FirewallFacadeImpl.getRuleStats_aroundBody102((FirewallFacadeImpl) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
