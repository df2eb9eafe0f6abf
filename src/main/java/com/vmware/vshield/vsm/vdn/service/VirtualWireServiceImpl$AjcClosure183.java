/*
 * Resumes setIPDiscoveryStatusInDb_aroundBody182 for around advice with the receiver from args[0],
 * a String and a boolean from state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure183 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure183(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is unboxed from state[2] by Conversions.booleanValue; the body returns
        // nothing, so run yields null.
        VirtualWireServiceImpl.setIPDiscoveryStatusInDb_aroundBody182(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                Conversions.booleanValue(state[2]));
        return null;
    }
}
