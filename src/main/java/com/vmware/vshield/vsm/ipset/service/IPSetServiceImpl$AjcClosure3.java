/*
 * Lets around advice on IPSet creation with a flag proceed into create_aroundBody2, passing a
 * captured IPSet, a String and a boolean, with no join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Synthetic ipset creation with flag closure.
 */
public class IPSetServiceImpl$AjcClosure3 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0], and the flag sits boxed in state[3], where Conversions.booleanValue
     * unwraps it into the primitive parameter.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.create_aroundBody2((IPSetServiceImpl) args[0], (IPSet) state[1], (String) state[2],
                Conversions.booleanValue(state[3]));
    }
}
