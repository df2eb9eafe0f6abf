/*
 * Resumes deleteVwBacking_aroundBody20 for around advice, passing two Strings from state[1] and
 * state[2] along with the receiver in args[0].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure21 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.deleteVwBacking_aroundBody20(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                (String) state[2]);
        // The body returns nothing, hence the null.
        return null;
    }
}
