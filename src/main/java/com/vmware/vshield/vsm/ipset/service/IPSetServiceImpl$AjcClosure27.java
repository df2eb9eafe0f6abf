/*
 * Lets around advice on an IPSet delete with two flags proceed into delete_aroundBody26, taking
 * the service, a String, both booleans and the join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset delete with flags closure
 */
public class IPSetServiceImpl$AjcClosure27 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure27(Object[] state) {
        super(state);
    }

    /**
     * state[2] and state[3] hold the flags boxed and are unwrapped in that order, args is unused,
     * and run always returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        IPSetServiceImpl.delete_aroundBody26((IPSetServiceImpl) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
