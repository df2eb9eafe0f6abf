/*
 * Lets around advice proceed into getSectionByName_aroundBody40, taking the facade from run's
 * first argument and the rest from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure41 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // If index 0 of args holds a non-null object that is not a FirewallFacadeImpl, the cast
        // throws ClassCastException before the body runs.
        return FirewallFacadeImpl.getSectionByName_aroundBody40((FirewallFacadeImpl) args[0], (String) state[1], (Type) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
