/*
 * AspectJ around-closure whose run resumes getServices, rebuilding its arguments from the saved
 * state array.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure31 extends AroundClosure {
    public FlowServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unboxed to boolean and slots 3 and 4 to long; slot 5 is the PagingInfo, slot 6
        // a raw Collection, slot 7 a String and slot 8 the join point.
        return FlowServiceImpl.getServices_aroundBody30((FlowServiceImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.longValue(state[3]), Conversions.longValue(state[4]), (PagingInfo) state[5], (Collection) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
