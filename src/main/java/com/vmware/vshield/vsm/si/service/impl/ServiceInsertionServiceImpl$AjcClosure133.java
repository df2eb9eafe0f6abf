/*
 * Defers one getByVdnScope call for around advice; run rebuilds the call from state, target first,
 * then the String argument and the join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure133 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure133(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getByVdnScope_aroundBody132((ServiceInsertionServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
