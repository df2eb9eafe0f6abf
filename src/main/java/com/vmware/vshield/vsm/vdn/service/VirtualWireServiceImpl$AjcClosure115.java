/*
 * Proceeds into the resolveVirtualWireToPgIdNoThrow body with two Strings from state and returns
 * its result unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure115 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure115(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], so the advice decides which object the body runs on,
        // while the Strings stay as captured.
        return VirtualWireServiceImpl.resolveVirtualWireToPgIdNoThrow_aroundBody114((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (java.lang.String) state[2]);
    }
}
