/*
 * Resumes getDiscardedVWiresInVdnScope_aroundBody190 for around advice with the receiver from
 * args[0] and a String from state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure191 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure191(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes straight back to the advice.
        return VirtualWireServiceImpl.getDiscardedVWiresInVdnScope_aroundBody190(
                (VirtualWireServiceImpl) args[0],
                (String) state[1]);
    }
}
