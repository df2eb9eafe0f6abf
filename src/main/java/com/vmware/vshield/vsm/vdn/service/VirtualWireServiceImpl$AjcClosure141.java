/*
 * Proceeds into changeVirtualWireStatusByMcastAddr_aroundBody140 with the String, status and
 * JoinPoint, taking the instance from state as well, and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure141 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure141(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // run's args are ignored, because state[0] through state[3] supply every value.
        VirtualWireServiceImpl.changeVirtualWireStatusByMcastAddr_aroundBody140((VirtualWireServiceImpl) state[0], (java.lang.String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        return null;
    }
}
