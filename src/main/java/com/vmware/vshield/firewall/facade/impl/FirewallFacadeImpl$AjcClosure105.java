/*
 * Lets around advice proceed into resetRuleStats_aroundBody104, replaying the facade and join
 * point stored at construction.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure105 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State needs at least two entries; a shorter array throws ArrayIndexOutOfBoundsException.
        return FirewallFacadeImpl.resetRuleStats_aroundBody104((FirewallFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
