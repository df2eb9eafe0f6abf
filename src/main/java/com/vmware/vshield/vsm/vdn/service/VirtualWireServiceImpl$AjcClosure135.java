/*
 * Proceeds into getAvailableVirtualWires_aroundBody134, the form that takes two collections, and
 * returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure135 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure135(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both collections are raw Collection casts from state[1] and state[2], so their element
        // types are not checked here.
        return VirtualWireServiceImpl.getAvailableVirtualWires_aroundBody134((VirtualWireServiceImpl) args[0], (Collection) state[1], (Collection) state[2]);
    }
}
