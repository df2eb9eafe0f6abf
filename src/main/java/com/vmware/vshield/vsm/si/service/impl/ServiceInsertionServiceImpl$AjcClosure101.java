/*
 * Defers one addVersionedDeploymentSpec call for around advice, taking the target, the String, the
 * spec and the join point from state in that order.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure101 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body yields a primitive long, so it is boxed to fit run's Object return type.
        return Conversions.longObject(ServiceInsertionServiceImpl.addVersionedDeploymentSpec_aroundBody100((ServiceInsertionServiceImpl) state[0], (String) state[1], (VersionedDeploymentSpec) state[2], (JoinPoint) state[3]));
    }
}
