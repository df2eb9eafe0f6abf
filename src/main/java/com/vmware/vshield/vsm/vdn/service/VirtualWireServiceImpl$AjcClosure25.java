/*
 * Resumes updateVirtualWireProperties_aroundBody24 for around advice, passing the receiver from
 * args[0] and the VirtualWire from state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure25 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.updateVirtualWireProperties_aroundBody24(
                (VirtualWireServiceImpl) args[0],
                (VirtualWire) state[1]);
        // Because the body returns nothing, run returns null to fill its Object result.
        return null;
    }
}
