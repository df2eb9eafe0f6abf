/*
 * Proceeds into createVwBacking_aroundBody14 and returns its result; every value, including the
 * instance, comes from the captured state, so run's args are ignored.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure15 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure15(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // After the instance at state[0] come a VdsContext, a VirtualWire, a VdnSegmentModel, a
        // boxed boolean at state[4] unboxed by Conversions, and the JoinPoint at state[5]; a value
        // of the wrong type makes its cast throw ClassCastException.
        return VirtualWireServiceImpl.createVwBacking_aroundBody14((VirtualWireServiceImpl) state[0], (VdsContext) state[1], (VirtualWire) state[2], (VdnSegmentModel) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
