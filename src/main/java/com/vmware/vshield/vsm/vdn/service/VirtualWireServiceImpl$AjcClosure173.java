/*
 * Resumes reconfigSegmentInternal_aroundBody172 for around advice with the receiver from args[0],
 * a String from state[1] and an int from state[2].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure173 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure173(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is unboxed from state[2], and the body's result is returned as is.
        return VirtualWireServiceImpl.reconfigSegmentInternal_aroundBody172(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                Conversions.intValue(state[2]));
    }
}
