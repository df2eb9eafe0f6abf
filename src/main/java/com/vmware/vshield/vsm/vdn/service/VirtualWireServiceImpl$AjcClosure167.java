/*
 * Resumes hostVirtualWireEligible_aroundBody166 for around advice with the receiver from args[0]
 * and two Strings from state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure167 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure167(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the body's primitive boolean is boxed through
        // Conversions.booleanObject before it reaches the advice.
        return Conversions.booleanObject(VirtualWireServiceImpl
                .hostVirtualWireEligible_aroundBody166(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                (String) state[2]));
    }
}
