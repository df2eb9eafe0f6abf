/*
 * Defers a deleteVersionedDeploymentSpec call whose target comes from args[0] when advice proceeds
 * rather than from state, with the String and the unboxed long taken from state[1] and state[2].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure113 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.deleteVersionedDeploymentSpec_aroundBody112((ServiceInsertionServiceImpl) args[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        // A void body leaves nothing to hand back, so null is returned to the advice.
        return null;
    }
}
