/*
 * Proceeds into getAvailableVirtualWiresForClusters with two Collections from state and returns
 * the result.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure139 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure139(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] and state[2] are passed in that order; both casts are raw, so element types are
        // not checked here.
        return VirtualWireServiceImpl.getAvailableVirtualWiresForClusters_aroundBody138((VirtualWireServiceImpl) args[0], (Collection) state[1], (Collection) state[2]);
    }
}
