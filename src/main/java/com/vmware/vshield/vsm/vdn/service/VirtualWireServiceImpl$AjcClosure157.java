/*
 * Proceeds into updateSwitchId with a VirtualWire and a String from state; the body is void, so
 * null is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure157 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure157(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], the VirtualWire from state[1] and the String from
        // state[2].
        VirtualWireServiceImpl.updateSwitchId_aroundBody156((VirtualWireServiceImpl) args[0], (VirtualWire) state[1], (java.lang.String) state[2]);
        return null;
    }
}
