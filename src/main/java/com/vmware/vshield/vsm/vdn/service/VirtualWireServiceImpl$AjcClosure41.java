/*
 * Resumes updateLSwitch_aroundBody40 for around advice with the receiver from args[0], a String,
 * an int and two booleans from state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure41 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure41(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Primitives are unboxed by Conversions from their boxed slots.
        VirtualWireServiceImpl.updateLSwitch_aroundBody40(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                Conversions.intValue(state[2]),
                Conversions.booleanValue(state[3]),
                Conversions.booleanValue(state[4]));
        // No value comes back from the body, so null is returned.
        return null;
    }
}
