/*
 * Resumes deleteLSwitch_aroundBody42 for around advice, passing the receiver from args[0] and the
 * String at state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure43 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure43(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.deleteLSwitch_aroundBody42(
                (VirtualWireServiceImpl) args[0],
                (String) state[1]);
        // The body is void, so run returns null.
        return null;
    }
}
