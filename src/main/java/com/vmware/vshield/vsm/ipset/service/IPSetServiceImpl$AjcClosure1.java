/*
 * Lets around advice on IPSet creation proceed into create_aroundBody0, passing an IPSet and a
 * String held in the closure state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset creation closure
 */
public class IPSetServiceImpl$AjcClosure1 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The service instance comes from args[0], so the advice that proceeds picks the target, while
     * state[1] and state[2] keep the values captured earlier.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.create_aroundBody0((IPSetServiceImpl) args[0], (IPSet) state[1], (String) state[2]);
    }
}
