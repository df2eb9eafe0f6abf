/*
 * Resumes createLSwitch_aroundBody36 for around advice with the receiver from args[0], an int and
 * two booleans from state indices 1 to 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure37 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure37(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each primitive is unboxed by Conversions in slot order; the two booleans share a type,
        // so swapping them would go unnoticed.
        return VirtualWireServiceImpl.createLSwitch_aroundBody36(
                (VirtualWireServiceImpl) args[0],
                Conversions.intValue(state[1]),
                Conversions.booleanValue(state[2]),
                Conversions.booleanValue(state[3]));
    }
}
