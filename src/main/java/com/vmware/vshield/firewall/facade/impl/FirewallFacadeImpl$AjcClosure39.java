/*
 * Lets around advice proceed into getSectionByName_aroundBody38, with the facade, String, Type,
 * String and join point all read from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure39 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result goes back to the advice unchanged; the args passed to run are not
        // read.
        return FirewallFacadeImpl.getSectionByName_aroundBody38((FirewallFacadeImpl) state[0], (String) state[1], (Type) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
