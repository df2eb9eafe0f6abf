/*
 * Defers one setFunctionalities call: the target, String, raw Set and join point are read from
 * state indexes 0 to 3 and passed to the body.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure141 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.setFunctionalities_aroundBody140((ServiceInsertionServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
