/*
 * Resumes restoreVirtualWire_aroundBody174 for around advice: the receiver from args[0], a String
 * from state[1] and two ints from state[2] and state[3].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure175 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure175(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both ints are unboxed in the order they were captured, so swapping the indices would
        // silently swap the numbers.
        return VirtualWireServiceImpl.restoreVirtualWire_aroundBody174(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                Conversions.intValue(state[2]),
                Conversions.intValue(state[3]));
    }
}
