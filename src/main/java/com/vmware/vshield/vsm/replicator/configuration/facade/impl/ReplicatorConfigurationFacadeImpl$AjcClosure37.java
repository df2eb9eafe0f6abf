/*
 * Closure around isStandAlone. It replays the body with the facade and the join point saved at
 * construction, and answers with a boolean.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure37 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive result is boxed so it fits run's Object return type.
        return Conversions.booleanObject(ReplicatorConfigurationFacadeImpl.isStandAlone_aroundBody36((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]));
    }
}
