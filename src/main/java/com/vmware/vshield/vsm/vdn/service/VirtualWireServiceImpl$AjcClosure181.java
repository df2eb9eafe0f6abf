/*
 * Resumes detachTORBinding_aroundBody180 for around advice, passing two Strings from state[1] and
 * state[2] alongside the receiver in args[0].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure181 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure181(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.detachTORBinding_aroundBody180(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                (String) state[2]);
        // Null stands in for the body's missing return value.
        return null;
    }
}
