/*
 * Lets around advice proceed into getUniversalSyncRole. State carries only the facade and the join
 * point, and the role the body returns passes through run.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure27 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casting slot 0 to the facade fails if state was built in a different order.
        return ReplicatorConfigurationFacadeImpl.getUniversalSyncRole_aroundBody26((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
