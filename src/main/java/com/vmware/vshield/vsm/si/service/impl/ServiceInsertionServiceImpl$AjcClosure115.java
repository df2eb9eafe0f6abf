/*
 * Defers one getUsedBy call for around advice; run casts state[0] to the service, state[1] to
 * String and state[2] to the join point, then returns the body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure115 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getUsedBy_aroundBody114((ServiceInsertionServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
