/*
 * Defers a getNoThrow call that takes its target from the proceed arguments rather than state[0];
 * the String at state[1] and the join point at state[2] are reused as captured.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure13 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        return ServiceInsertionServiceImpl.getNoThrow_aroundBody12((ServiceInsertionServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
