/*
 * Lets around advice on an IPSet delete proceed into delete_aroundBody22 with the service, a
 * String, a boolean flag and the join point, all taken from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset delete closure
 */
public class IPSetServiceImpl$AjcClosure23 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    /**
     * The flag is stored boxed in state[2] and unwrapped by Conversions.booleanValue, and because
     * run must return an Object it returns null after the call.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        IPSetServiceImpl.delete_aroundBody22((IPSetServiceImpl) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
