/*
 * AspectJ around-closure whose run resumes getServiceFlows, rebuilding its arguments from the
 * saved state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure33 extends AroundClosure {
    public FlowServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 1 and 2 are Strings, slot 3 is unboxed to boolean and slots 4 and 5 to long,
        // followed by the PagingInfo, a raw Collection, a String and the join point in slot 9.
        return FlowServiceImpl.getServiceFlows_aroundBody32((FlowServiceImpl) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), Conversions.longValue(state[4]), Conversions.longValue(state[5]), (PagingInfo) state[6], (Collection) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
