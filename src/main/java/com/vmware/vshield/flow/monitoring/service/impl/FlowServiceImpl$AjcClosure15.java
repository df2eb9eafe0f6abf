/*
 * AspectJ around-closure whose run resumes getFlowDetails, rebuilding its eight arguments from the
 * saved state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure15 extends AroundClosure {
    public FlowServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unboxed to boolean, slots 3 and 4 to long and slots 5 and 6 to int; slot 7
        // holds the join point.
        return FlowServiceImpl.getFlowDetails_aroundBody14((FlowServiceImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.longValue(state[3]), Conversions.longValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), (JoinPoint) state[7]);
    }
}
