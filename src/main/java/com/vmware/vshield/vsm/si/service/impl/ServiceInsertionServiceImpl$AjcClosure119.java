/*
 * Defers another addUsedBy call with the same state layout: target, first String, second String,
 * then join point.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure119 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.addUsedBy_aroundBody118((ServiceInsertionServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // run must return an Object, so the void call is followed by null.
        return null;
    }
}
