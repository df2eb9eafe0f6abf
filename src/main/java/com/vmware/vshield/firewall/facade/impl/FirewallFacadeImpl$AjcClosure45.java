/*
 * Lets around advice proceed into getSection_aroundBody44, using the facade supplied to run and
 * the String, Type, String and join point from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure45 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[0] is never read; only args[0] selects the target.
        return FirewallFacadeImpl.getSection_aroundBody44((FirewallFacadeImpl) args[0], (String) state[1], (Type) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
