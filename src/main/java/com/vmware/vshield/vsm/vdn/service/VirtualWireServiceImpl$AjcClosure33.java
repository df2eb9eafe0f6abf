/*
 * Resumes create_aroundBody32 for around advice with a String, a VirtualWireCreateSpec and the
 * captured JoinPoint.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure33 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure33(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every argument, including the receiver at state[0], comes from captured state, so the
        // args passed to run have no effect.
        return VirtualWireServiceImpl.create_aroundBody32(
                (VirtualWireServiceImpl) state[0],
                (String) state[1],
                (VirtualWireCreateSpec) state[2],
                (JoinPoint) state[3]);
    }
}
