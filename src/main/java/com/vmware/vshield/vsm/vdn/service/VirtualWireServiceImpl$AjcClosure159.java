/*
 * Proceeds into setVirtualWireStatus with a String and a VdnGenericStatus from state; the body is
 * void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure159 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure159(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // A value of the wrong type in state[2] makes the cast throw before the status is set.
        VirtualWireServiceImpl.setVirtualWireStatus_aroundBody158((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (VdnGenericStatus) state[2]);
        return null;
    }
}
