/*
 * Lets around advice proceed into the no-argument isSecondary body. Run reads the facade and the
 * join point from state.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure35 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the body's primitive answer, because run returns Object.
        return Conversions.booleanObject(ReplicatorConfigurationFacadeImpl.isSecondary_aroundBody34((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]));
    }
}
