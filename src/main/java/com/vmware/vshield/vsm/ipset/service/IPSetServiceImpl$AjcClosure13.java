/*
 * Lets around advice on an IPSet save proceed into save_aroundBody12, reading the IPSet and the
 * join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset save advice closure
 */
public class IPSetServiceImpl$AjcClosure13 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure13(Object[] state) {
        super(state);
    }

    /**
     * Unlike the save closure that reads only state, this one takes the target from args[0], so
     * the advice that proceeds supplies it and state[0] goes unused.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.save_aroundBody12((IPSetServiceImpl) args[0], (IPSet) state[1], (JoinPoint) state[2]);
    }
}
