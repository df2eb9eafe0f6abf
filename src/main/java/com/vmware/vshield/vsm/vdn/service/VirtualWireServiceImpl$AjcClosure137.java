/*
 * Proceeds into getAvailableVirtualWires_aroundBody136, the form that takes one collection, and
 * returns its result as an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure137 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure137(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The raw cast leaves element types unchecked until the body uses them.
        return VirtualWireServiceImpl.getAvailableVirtualWires_aroundBody136((VirtualWireServiceImpl) args[0], (Collection) state[1]);
    }
}
