/*
 * Defers another addVersionedDeploymentSpec call with the same layout: state holds the target,
 * String, spec and join point at indexes 0 to 3, and run forwards them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure103 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.longObject boxes the long result, and a caller that unboxes it gets the same
        // number back.
        return Conversions.longObject(ServiceInsertionServiceImpl.addVersionedDeploymentSpec_aroundBody102((ServiceInsertionServiceImpl) state[0], (String) state[1], (VersionedDeploymentSpec) state[2], (JoinPoint) state[3]));
    }
}
