/*
 * Proceeds into changeVirtualWireStatusByMoId with a String and a VdnGenericStatus read from
 * state; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure117 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure117(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[2] must hold a VdnGenericStatus, or the cast throws ClassCastException before the
        // body runs.
        VirtualWireServiceImpl.changeVirtualWireStatusByMoId_aroundBody116((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (VdnGenericStatus) state[2]);
        return null;
    }
}
