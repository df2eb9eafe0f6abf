/*
 * Lets around advice on an IPSet get proceed into get_aroundBody16 with a String and the join
 * point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset get advice closure
 */
public class IPSetServiceImpl$AjcClosure17 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure17(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0], chosen by the advice when it proceeds, and state[0] is skipped.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.get_aroundBody16((IPSetServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
