/*
 * Lets around advice on an IPSet delete proceed into delete_aroundBody24 with a captured String,
 * boolean flag and join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset delete advice closure
 */
public class IPSetServiceImpl$AjcClosure25 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure25(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0] from the advice that proceeds, and the flag in state[2] is unwrapped
     * before the call. Null is returned because no result is passed back.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        IPSetServiceImpl.delete_aroundBody24((IPSetServiceImpl) args[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
