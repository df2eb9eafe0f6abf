/*
 * Proceeds into getVirtualwireByDvpg with one String and returns the body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure131 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure131(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0] and the String from state[1].
        return VirtualWireServiceImpl.getVirtualwireByDvpg_aroundBody130((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
    }
}
