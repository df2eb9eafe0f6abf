/*
 * Defers one getNoThrow call for around advice: state[0] is the target, state[1] its String
 * argument and state[2] the join point, and run returns the body's result as is.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure11 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getNoThrow_aroundBody10((ServiceInsertionServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
