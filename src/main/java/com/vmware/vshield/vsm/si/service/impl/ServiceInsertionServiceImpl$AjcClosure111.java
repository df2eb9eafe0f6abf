/*
 * Defers one deleteVersionedDeploymentSpec call: run unboxes the long held in state[2] and invokes
 * the body on the target from state[0].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure111 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.deleteVersionedDeploymentSpec_aroundBody110((ServiceInsertionServiceImpl) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        // The body returns nothing, so run yields null to satisfy its Object return type.
        return null;
    }
}
