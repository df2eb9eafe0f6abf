/*
 * Replays the getByService lookup for around advice, returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure13 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the string and the join point come from state slots 0, 1 and 2; run's args
        // are not consulted.
        return ServiceProfileServiceImpl.getByService_aroundBody12((ServiceProfileServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
