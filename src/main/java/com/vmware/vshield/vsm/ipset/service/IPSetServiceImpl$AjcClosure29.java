/*
 * Lets around advice on an IPSet delete with two flags proceed into delete_aroundBody28, with the
 * String, both flags and the join point taken from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset delete advice with flags closure
 */
public class IPSetServiceImpl$AjcClosure29 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure29(Object[] state) {
        super(state);
    }

    /**
     * The service comes from args[0]. Swapping state[2] and state[3] would silently swap the two
     * flags, since both unwrap to boolean, and null is returned because nothing is handed back.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        IPSetServiceImpl.delete_aroundBody28((IPSetServiceImpl) args[0], (String) state[1],
                Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
