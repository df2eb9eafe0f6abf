/*
 * Defers setAsPrimary for around advice. The method takes no arguments, so run needs only the
 * facade and the join point from state.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure29 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Whatever setAsPrimary_aroundBody28 returns is given back to the advice as is.
        return ReplicatorConfigurationFacadeImpl.setAsPrimary_aroundBody28((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
