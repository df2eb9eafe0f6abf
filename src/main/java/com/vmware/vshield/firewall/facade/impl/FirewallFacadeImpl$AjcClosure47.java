/*
 * Lets around advice proceed into getSections_aroundBody46, replaying a facade, String, Type,
 * String, boolean flag and join point from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure47 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 4 holds a boxed flag, which Conversions.booleanValue turns into a primitive boolean
        // before it is passed on.
        return FirewallFacadeImpl.getSections_aroundBody46((FirewallFacadeImpl) state[0], (String) state[1], (Type) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
