/*
 * Proceeds into changeVirtualWireStatusByObjectId_aroundBody118, passing the String, the status
 * and the captured JoinPoint, and returns null for the void body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure119 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure119(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance is state[0], so every value comes from the captured state and the args
        // array given to run is never read here.
        VirtualWireServiceImpl.changeVirtualWireStatusByObjectId_aroundBody118((VirtualWireServiceImpl) state[0], (java.lang.String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        return null;
    }
}
