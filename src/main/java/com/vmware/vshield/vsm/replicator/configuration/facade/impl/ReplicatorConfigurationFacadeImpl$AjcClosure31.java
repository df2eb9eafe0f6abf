/*
 * Lets around advice proceed into setAsStandalone, which takes one boolean. State holds the
 * facade, the flag as a boxed value and the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure31 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 is unboxed with Conversions.booleanValue, and the body's result goes back
        // unchanged.
        return ReplicatorConfigurationFacadeImpl.setAsStandalone_aroundBody30((ReplicatorConfigurationFacadeImpl) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
