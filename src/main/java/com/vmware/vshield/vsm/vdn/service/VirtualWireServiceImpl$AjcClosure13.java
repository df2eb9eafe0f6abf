/*
 * Proceeds into removeVwBackingFromDb_aroundBody12 with the backing and JoinPoint; here the
 * instance also comes from state, and null is returned for the void body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure13 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure13(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // VirtualWireServiceImpl$AjcClosure11 calls aroundBody10 with args[0] as the instance,
        // whereas this closure reads state[0] and ignores run's args.
        VirtualWireServiceImpl.removeVwBackingFromDb_aroundBody12((VirtualWireServiceImpl) state[0], (VirtualWireBacking) state[1], (JoinPoint) state[2]);
        return null;
    }
}
