/*
 * Proceeds into the getVirtualWireByBackingId body with one String from state[1] and returns its
 * result unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure127 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure127(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // args[0] must be a VirtualWireServiceImpl; any other type fails the cast before the
        // lookup.
        return VirtualWireServiceImpl.getVirtualWireByBackingId_aroundBody126((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
    }
}
