/*
 * AspectJ around-closure whose run resumes getApplication through body method 20, passing the
 * saved values along.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.flow.monitoring.model.FlowTableData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure21 extends AroundClosure {
    public FlowServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 0 and 1 are both cast to FlowServiceImpl, followed by the FlowTableData, String
        // and join point; a slot of another type throws ClassCastException.
        return FlowServiceImpl.getApplication_aroundBody20((FlowServiceImpl) state[0], (FlowServiceImpl) state[1], (FlowTableData) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
