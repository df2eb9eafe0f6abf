/*
 * AspectJ around-closure whose run resumes getFlowSummary, rebuilding its arguments from the saved
 * state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure9 extends AroundClosure {
    public FlowServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 is a String, slots 2 and 3 are unboxed to long through Conversions, and slot 4 is
        // the join point.
        return FlowServiceImpl.getFlowSummary_aroundBody8((FlowServiceImpl) state[0], (String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), (JoinPoint) state[4]);
    }
}
