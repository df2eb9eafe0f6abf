/*
 * Resumes tryGetLSwitchUuid_aroundBody44 for around advice with the receiver from args[0] and an
 * int unboxed from state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure45 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure45(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned to the advice as is.
        return VirtualWireServiceImpl.tryGetLSwitchUuid_aroundBody44(
                (VirtualWireServiceImpl) args[0],
                Conversions.intValue(state[1]));
    }
}
