/*
 * Lets around advice on an IPSet list proceed into list_aroundBody30 with the service, a String
 * and the join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list closure
 */
public class IPSetServiceImpl$AjcClosure31 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    /**
     * args is never read, so the state array alone fixes both the target and the arguments.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody30((IPSetServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
