/*
 * Resumes create_aroundBody34 for around advice with the same String, VirtualWireCreateSpec and
 * JoinPoint layout as the aroundBody32 closure.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure35 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure35(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the receiver is taken from args[0] instead of state[0], so the advice decides which
        // instance the body runs on.
        return VirtualWireServiceImpl.create_aroundBody34(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                (VirtualWireCreateSpec) state[2],
                (JoinPoint) state[3]);
    }
}
