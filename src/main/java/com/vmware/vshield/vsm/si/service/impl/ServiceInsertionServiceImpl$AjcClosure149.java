/*
 * Defers one getServiceInstanceTemplates call for around advice and rebuilds it from state, with
 * the target at index 0, the String argument at 1 and the join point at 2; the body's result is
 * returned.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure149 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure149(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getServiceInstanceTemplates_aroundBody148((ServiceInsertionServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
