/*
 * Defers an addVersionedDeploymentSpec call whose target is not fixed when the call is captured,
 * so advice may swap the instance; the String, spec and join point still come from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure105 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    /**
     * The proceed array must carry a ServiceInsertionServiceImpl at index 0, or the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        return Conversions.longObject(ServiceInsertionServiceImpl.addVersionedDeploymentSpec_aroundBody104((ServiceInsertionServiceImpl) args[0], (String) state[1], (VersionedDeploymentSpec) state[2], (JoinPoint) state[3]));
    }
}
