/*
 * AspectJ around-closure whose run resumes getApplication, passing the saved values to the static
 * body method.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.flow.monitoring.model.FlowTableData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure13 extends AroundClosure {
    public FlowServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 0 and 1 are both cast to FlowServiceImpl and passed as separate arguments, ahead
        // of the FlowTableData, String and join point.
        return FlowServiceImpl.getApplication_aroundBody12((FlowServiceImpl) state[0], (FlowServiceImpl) state[1], (FlowTableData) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
