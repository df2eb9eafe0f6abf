/*
 * AspectJ around-closure whose run resumes getFlowTable, rebuilding its arguments from the saved
 * state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure11 extends AroundClosure {
    public FlowServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 3 and 4 are unboxed to long and slot 5 to int through Conversions, matching the
        // body's parameter order.
        return FlowServiceImpl.getFlowTable_aroundBody10((FlowServiceImpl) state[0], (String) state[1], (String) state[2], Conversions.longValue(state[3]), Conversions.longValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
    }
}
