/*
 * Resumes doCreate_aroundBody2 for around advice, rebuilding its arguments from the receiver in
 * args[0] and a VdnScope, VirtualWireCreateSpec and VdnSegmentModel at state indices 1 to 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure3 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // No JoinPoint is forwarded here, and the body's result returns to the advice unchanged.
        return VirtualWireServiceImpl.doCreate_aroundBody2(
                (VirtualWireServiceImpl) args[0],
                (VdnScope) state[1],
                (VirtualWireCreateSpec) state[2],
                (VdnSegmentModel) state[3]);
    }
}
