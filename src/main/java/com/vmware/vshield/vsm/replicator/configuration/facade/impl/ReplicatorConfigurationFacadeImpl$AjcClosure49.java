/*
 * Lets around advice proceed into invokeFullSync. The method takes no parameters, so state holds
 * only the facade and the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure49 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.invokeFullSync_aroundBody48((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
        // Null is returned because the body is void and run must return an Object.
        return null;
    }
}
