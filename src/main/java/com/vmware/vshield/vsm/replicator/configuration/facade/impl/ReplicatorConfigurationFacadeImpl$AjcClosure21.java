/*
 * Lets around advice proceed into getAllSyncFailures. The method has no parameters, so state holds
 * only the facade and the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure21 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's return value becomes the value of proceed.
        return ReplicatorConfigurationFacadeImpl.getAllSyncFailures_aroundBody20((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
