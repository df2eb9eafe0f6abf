/*
 * Proceeds into changeVirtualWireStatusByMcastAddr_aroundBody142, reading the String, status and
 * JoinPoint from state and the instance from args[0], and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure143 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure143(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Compared with VirtualWireServiceImpl$AjcClosure141, only the source of the instance and
        // the body called differ.
        VirtualWireServiceImpl.changeVirtualWireStatusByMcastAddr_aroundBody142((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        return null;
    }
}
