/*
 * AspectJ around-closure whose run resumes getFlowStatsInfo through body method 2.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure3 extends AroundClosure {
    public FlowServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from run's own args[0], while the join point still comes from
        // state[1].
        return FlowServiceImpl.getFlowStatsInfo_aroundBody2((FlowServiceImpl) args[0], (JoinPoint) state[1]);
    }
}
