/*
 * Defers one getVersionedDeploymentSpec call for around advice; the long argument was stored
 * boxed, so run unboxes state[2] with Conversions.longValue before calling the body.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure107 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is the String argument and state[3] the join point, and the object the body
        // returns passes through unchanged.
        return ServiceInsertionServiceImpl.getVersionedDeploymentSpec_aroundBody106((ServiceInsertionServiceImpl) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
