/*
 * Lets around advice on a get by name proceed into getIPSetByName_aroundBody18, passing the
 * service, two Strings and the join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset get by name closure
 */
public class IPSetServiceImpl$AjcClosure19 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure19(Object[] state) {
        super(state);
    }

    /**
     * Reads state slots 0 through 3 in order and never touches args, so the state array must hold
     * at least four entries.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.getIPSetByName_aroundBody18((IPSetServiceImpl) state[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
    }
}
