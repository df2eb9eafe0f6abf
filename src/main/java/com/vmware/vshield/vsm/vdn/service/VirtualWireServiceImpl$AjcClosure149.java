/*
 * Proceeds into updateVirtualWireBackingMoidAndAvailability with two Strings, a boolean and
 * another String; the body is void, so null is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure149 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure149(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] and state[2] are Strings, state[3] is unboxed to a boolean, and state[4] is a
        // String; only state[3] goes through Conversions.
        VirtualWireServiceImpl.updateVirtualWireBackingMoidAndAvailability_aroundBody148((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (java.lang.String) state[2], Conversions.booleanValue(state[3]), (java.lang.String) state[4]);
        return null;
    }
}
