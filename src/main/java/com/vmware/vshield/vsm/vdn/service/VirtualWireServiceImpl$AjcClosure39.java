/*
 * Resumes createLSwitch_DiscardOnConflict_aroundBody38 for around advice, passing the receiver
 * from args[0], a VirtualWire, an int and two booleans.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure39 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure39(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots map to parameters in order: state[1] is cast to VirtualWire, state[2] unboxed to
        // int, and state[3] and state[4] to booleans.
        return VirtualWireServiceImpl.createLSwitch_DiscardOnConflict_aroundBody38(
                (VirtualWireServiceImpl) args[0],
                (VirtualWire) state[1],
                Conversions.intValue(state[2]),
                Conversions.booleanValue(state[3]),
                Conversions.booleanValue(state[4]));
    }
}
