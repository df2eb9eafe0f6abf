/*
 * AspectJ around-closure whose run resumes getFlowStatsPage through body method 6.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure7 extends AroundClosure {
    public FlowServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from run's own args[0] instead of state, while the AppPagingInfo and
        // join point come from state.
        return FlowServiceImpl.getFlowStatsPage_aroundBody6((FlowServiceImpl) args[0], (AppPagingInfo) state[1], (JoinPoint) state[2]);
    }
}
