/*
 * AspectJ around-closure whose run resumes addAllowedFlows.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure27 extends AroundClosure {
    public FlowServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from run's args[0], the raw Collection from state[1], and the long
        // result is boxed through Conversions.longObject.
        return Conversions.longObject(FlowServiceImpl.addAllowedFlows_aroundBody26((FlowServiceImpl) args[0], (Collection) state[1]));
    }
}
