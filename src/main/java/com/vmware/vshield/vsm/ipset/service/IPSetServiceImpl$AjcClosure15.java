/*
 * Lets around advice on an IPSet get proceed into get_aroundBody14, taking the service, a String
 * and the join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset get closure
 */
public class IPSetServiceImpl$AjcClosure15 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure15(Object[] state) {
        super(state);
    }

    /**
     * args is ignored, and every value comes from state slots 0 to 2 in order.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.get_aroundBody14((IPSetServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
