/*
 * AspectJ around-closure whose run resumes getServiceDetails, rebuilding its nine arguments from
 * the saved state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure17 extends AroundClosure {
    public FlowServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unboxed to boolean, slots 4 and 5 to long and slots 6 and 7 to int; the
        // Strings in slots 1 and 3 and the join point in slot 8 are cast directly.
        return FlowServiceImpl.getServiceDetails_aroundBody16((FlowServiceImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], Conversions.longValue(state[4]), Conversions.longValue(state[5]), Conversions.intValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
    }
}
