/*
 * Resumes update_aroundBody22 for around advice with a VirtualWire, a Map and the captured
 * JoinPoint.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure23 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is read from state[0], not args, so run ignores its args and always resumes
        // on the instance captured with the call.
        VirtualWireServiceImpl.update_aroundBody22(
                (VirtualWireServiceImpl) state[0],
                (VirtualWire) state[1],
                (Map) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
