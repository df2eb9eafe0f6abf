/*
 * Proceeds into changeVirtualWireStatusByObjectId_aroundBody120 with the String, status and
 * JoinPoint from state, and returns null for the void body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure121 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure121(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Differs from VirtualWireServiceImpl$AjcClosure119 only in taking the instance from
        // args[0] rather than state[0], and in which body it calls.
        VirtualWireServiceImpl.changeVirtualWireStatusByObjectId_aroundBody120((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        return null;
    }
}
