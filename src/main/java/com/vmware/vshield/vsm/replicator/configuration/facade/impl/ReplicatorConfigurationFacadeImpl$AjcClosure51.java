/*
 * Lets around advice proceed into getReplicationStatus. Only the facade and the join point are
 * stored, and the status the body builds comes back through run.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure51 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned without change.
        return ReplicatorConfigurationFacadeImpl.getReplicationStatus_aroundBody50((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
