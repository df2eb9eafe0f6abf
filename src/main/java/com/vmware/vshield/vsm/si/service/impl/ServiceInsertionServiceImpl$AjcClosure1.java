/*
 * Defers one getAll call for around advice: run reads the target instance from state[0] and the
 * join point from state[1], then invokes the body.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure1 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getAll_aroundBody0((ServiceInsertionServiceImpl) state[0], (JoinPoint) state[1]);
    }
}
