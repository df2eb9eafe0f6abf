/*
 * Proceeds into the removeVwBackingFromDb body, passing the backing and the JoinPoint captured
 * with it; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure11 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure11(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // A VirtualWireBacking sits at state[1] and a JoinPoint at state[2]; the instance used is
        // args[0], not state[0].
        VirtualWireServiceImpl.removeVwBackingFromDb_aroundBody10((VirtualWireServiceImpl) args[0], (VirtualWireBacking) state[1], (JoinPoint) state[2]);
        return null;
    }
}
