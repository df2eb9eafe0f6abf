/*
 * Defers a getVersionedDeploymentSpec call that reads its target from the proceed arguments
 * instead of state[0], so advice can redirect the call; the long in state[2] is unboxed first.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure109 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    /**
     * args[0] must be a ServiceInsertionServiceImpl, and state indexes 1 to 3 supply the rest of
     * the call.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        return ServiceInsertionServiceImpl.getVersionedDeploymentSpec_aroundBody108((ServiceInsertionServiceImpl) args[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
