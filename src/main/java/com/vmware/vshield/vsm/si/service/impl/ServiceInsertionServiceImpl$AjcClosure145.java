/*
 * Defers one setTransports call: run casts state[0] to the service, state[1] to String, state[2]
 * to a raw Set and state[3] to the join point.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure145 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.setTransports_aroundBody144((ServiceInsertionServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // Returns null because the body is void.
        return null;
    }
}
