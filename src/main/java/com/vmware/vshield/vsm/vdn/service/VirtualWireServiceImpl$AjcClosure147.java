/*
 * Proceeds into updateVirtualWireBackingAvailability with a String, a boolean and a second String
 * from state, and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure147 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure147(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean sits between the two Strings at state[2] and is unboxed, so Boolean.FALSE
        // passes false.
        VirtualWireServiceImpl.updateVirtualWireBackingAvailability_aroundBody146((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], Conversions.booleanValue(state[2]), (java.lang.String) state[3]);
        return null;
    }
}
