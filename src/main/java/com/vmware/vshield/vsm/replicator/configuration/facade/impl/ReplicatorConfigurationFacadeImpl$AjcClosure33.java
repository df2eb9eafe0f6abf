/*
 * Lets around advice run isPrimary, which takes no arguments. The state array holds just the
 * facade and the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure33 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, but run must return an Object, so
        // Conversions.booleanObject boxes it.
        return Conversions.booleanObject(ReplicatorConfigurationFacadeImpl.isPrimary_aroundBody32((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]));
    }
}
