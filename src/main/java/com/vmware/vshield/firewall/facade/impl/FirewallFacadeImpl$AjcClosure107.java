/*
 * Lets around advice proceed into resetRuleStats_aroundBody106, with the facade supplied at run
 * time.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure107 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The facade comes from args[0] passed to run, not from state, so whoever calls run must
        // put it first; the join point still comes from state[1].
        return FirewallFacadeImpl.resetRuleStats_aroundBody106((FirewallFacadeImpl) args[0], (JoinPoint) state[1]);
    }
}
