/*
 * Resumes isLifPresentOnNetwork_aroundBody178 for around advice with the receiver from args[0] and
 * one String from state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure179 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure179(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean result is boxed by Conversions.booleanObject because run returns
        // Object.
        return Conversions.booleanObject(VirtualWireServiceImpl
                .isLifPresentOnNetwork_aroundBody178(
                (VirtualWireServiceImpl) args[0],(String) state[1]));
    }
}
