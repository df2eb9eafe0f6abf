/*
 * AspectJ around-closure whose run resumes deleteAllFlows.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlowServiceImpl$AjcClosure25 extends AroundClosure {
    public FlowServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from run's own args[0] rather than from state, and the long result is
        // boxed with Conversions.longObject so it can be returned as Object.
        return Conversions.longObject(FlowServiceImpl.deleteAllFlows_aroundBody24((FlowServiceImpl) args[0], Conversions.longValue(state[1])));
    }
}
