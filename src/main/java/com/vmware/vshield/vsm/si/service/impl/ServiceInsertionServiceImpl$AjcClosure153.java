/*
 * Defers one getServiceInstanceTemplate call for around advice; the long argument was captured
 * boxed in state[2] and is unboxed with Conversions.longValue before the body runs.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure153 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure153(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's Object result passes back to the advice untouched.
        return ServiceInsertionServiceImpl.getServiceInstanceTemplate_aroundBody152((ServiceInsertionServiceImpl) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
