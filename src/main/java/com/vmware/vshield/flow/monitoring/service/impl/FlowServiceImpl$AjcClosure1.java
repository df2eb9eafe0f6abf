/*
 * AspectJ around-closure whose run resumes getFlowStatsInfo, handing the saved instance and join
 * point from state to the static body method.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure1 extends AroundClosure {
    public FlowServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return FlowServiceImpl.getFlowStatsInfo_aroundBody0((FlowServiceImpl) state[0], (JoinPoint) state[1]);
    }
}
