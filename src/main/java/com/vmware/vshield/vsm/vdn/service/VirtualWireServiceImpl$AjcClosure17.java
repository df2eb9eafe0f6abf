/*
 * Resumes createVwBacking_aroundBody16 for around advice, rebuilding its six arguments from the
 * receiver in args[0] and five captured state entries.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure17 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 1 to 5 must follow the order in which the advised call packed its arguments,
        // since each slot is cast to one fixed type.
        return VirtualWireServiceImpl.createVwBacking_aroundBody16(
                (VirtualWireServiceImpl) args[0],
                (VdsContext) state[1],
                (VirtualWire) state[2],
                (VdnSegmentModel) state[3],
                Conversions.booleanValue(state[4]),
                (JoinPoint) state[5]);
    }
}
