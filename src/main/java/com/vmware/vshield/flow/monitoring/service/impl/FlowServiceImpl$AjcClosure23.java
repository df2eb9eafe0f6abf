/*
 * AspectJ around-closure whose run resumes getApplication through body method 22, passing the
 * saved values along.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.flow.monitoring.model.FlowTableData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowServiceImpl$AjcClosure23 extends AroundClosure {
    public FlowServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike closures 13 and 21, only one FlowServiceImpl sits in slot 0, so the FlowTableData
        // is in slot 1.
        return FlowServiceImpl.getApplication_aroundBody22((FlowServiceImpl) state[0], (FlowTableData) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
