/*
 * Resumes filterVirtualWires_aroundBody164 for around advice, passing the receiver from args[0]
 * and the Set captured at state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure165 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure165(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns goes back to the advice as is.
        return VirtualWireServiceImpl.filterVirtualWires_aroundBody164(
                (VirtualWireServiceImpl) args[0],
                (Set) state[1]);
    }
}
