/*
 * Lets around advice on an IPSet save proceed into save_aroundBody10, taking the service, the
 * IPSet and the join point from the captured state array.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset save closure
 */
public class IPSetServiceImpl$AjcClosure11 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure11(Object[] state) {
        super(state);
    }

    /**
     * args is never read, so whatever the advice passes when it proceeds cannot change the target
     * or the IPSet.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.save_aroundBody10((IPSetServiceImpl) state[0], (IPSet) state[1], (JoinPoint) state[2]);
    }
}
