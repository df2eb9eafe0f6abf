/*
 * Lets around advice proceed into getSections_aroundBody48, taking the facade from run's arguments
 * and the other five values from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure49 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boxed flag in slot 4 is unboxed with Conversions.booleanValue and passed on as a
        // primitive boolean.
        return FirewallFacadeImpl.getSections_aroundBody48((FirewallFacadeImpl) args[0], (String) state[1], (Type) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
