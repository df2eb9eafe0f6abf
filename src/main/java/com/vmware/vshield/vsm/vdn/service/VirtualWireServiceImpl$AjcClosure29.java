/*
 * Resumes deleteSegmentAndVirtualWire_aroundBody28 for around advice, passing a VirtualWire and
 * the captured JoinPoint along with the receiver in args[0].
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure29 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.deleteSegmentAndVirtualWire_aroundBody28(
                (VirtualWireServiceImpl) args[0],
                (VirtualWire) state[1],
                (JoinPoint) state[2]);
        // The body yields no value, so null is returned.
        return null;
    }
}
