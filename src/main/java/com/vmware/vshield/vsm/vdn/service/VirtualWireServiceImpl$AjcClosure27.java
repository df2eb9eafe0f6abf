/*
 * Resumes createSegmentAndVirtualWire_aroundBody26 for around advice with the receiver from
 * args[0], a VdnScope from state[1] and a VirtualWireCreateSpec from state[2].
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure27 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the parameter order, since each slot is cast to one fixed
        // type; the result returns unchanged.
        return VirtualWireServiceImpl.createSegmentAndVirtualWire_aroundBody26(
                (VirtualWireServiceImpl) args[0],
                (VdnScope) state[1],
                (VirtualWireCreateSpec) state[2]);
    }
}
