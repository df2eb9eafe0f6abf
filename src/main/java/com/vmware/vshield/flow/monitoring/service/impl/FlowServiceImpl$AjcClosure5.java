/*
 * AspectJ around-closure whose run resumes getFlowStatsPage through body method 4.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure5 extends AroundClosure {
    public FlowServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 0 is the instance, slot 1 the AppPagingInfo and slot 2 the join point, each cast
        // directly.
        return FlowServiceImpl.getFlowStatsPage_aroundBody4((FlowServiceImpl) state[0], (AppPagingInfo) state[1], (JoinPoint) state[2]);
    }
}
