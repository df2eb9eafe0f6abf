/*
 * Resumes deleteSegmentAndVirtualWire_aroundBody30 for around advice, forwarding a VirtualWire and
 * the captured JoinPoint.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure31 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver comes from state[0] rather than args, unlike the closure for aroundBody28,
        // so this run ignores its args array.
        VirtualWireServiceImpl.deleteSegmentAndVirtualWire_aroundBody30(
                (VirtualWireServiceImpl) state[0],
                (VirtualWire) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
