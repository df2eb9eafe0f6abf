/*
 * Lets around advice on IPSet creation proceed into create_aroundBody8 with a captured String,
 * IPSet, second String, boolean flag and join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset creation advice with scope and flag closure.
 */
public class IPSetServiceImpl$AjcClosure9 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    /**
     * The service is args[0] from the advice that proceeds. State slots 1 to 5 fill the other
     * parameters in order, with state[4] unwrapped from its boxed Boolean.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.create_aroundBody8((IPSetServiceImpl) args[0], (String) state[1], (IPSet) state[2],
                (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
