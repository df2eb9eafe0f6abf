/*
 * Resumes remediateVirtualWireBacking_aroundBody184 for around advice, passing the receiver from
 * args[0] and the String captured at state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure185 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure185(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.remediateVirtualWireBacking_aroundBody184(
                (VirtualWireServiceImpl) args[0],
                (String) state[1]);
        // Nothing comes back from the body, so null is returned.
        return null;
    }
}
