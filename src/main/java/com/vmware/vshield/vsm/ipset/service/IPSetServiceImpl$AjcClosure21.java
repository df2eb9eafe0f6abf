/*
 * Lets around advice on a get by name proceed into getIPSetByName_aroundBody20 with two captured
 * Strings and the captured join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset get by name advice closure
 */
public class IPSetServiceImpl$AjcClosure21 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure21(Object[] state) {
        super(state);
    }

    /**
     * Takes the service from args[0] rather than from state[0], so the advice decides the target,
     * and a value of the wrong type in either array fails with ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.getIPSetByName_aroundBody20((IPSetServiceImpl) args[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
    }
}
