/*
 * Lets around advice on IPSet creation proceed into create_aroundBody6, passing the service, a
 * String, an IPSet, another String, a boolean flag and the join point, all from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset creation with scope and flag closure.
 */
public class IPSetServiceImpl$AjcClosure7 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    /**
     * Reads state slots 0 to 5 and ignores args, and the flag in state[4] is stored boxed and
     * unwrapped by Conversions.booleanValue.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.create_aroundBody6((IPSetServiceImpl) state[0], (String) state[1], (IPSet) state[2],
                (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
