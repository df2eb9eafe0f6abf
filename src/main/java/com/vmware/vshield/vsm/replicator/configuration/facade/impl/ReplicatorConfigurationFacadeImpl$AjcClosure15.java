/*
 * Wraps a removeAllNsxManagers call for around advice. It needs only the facade in state slot 0
 * and the join point in slot 1, because the method takes no arguments.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure15 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.removeAllNsxManagers_aroundBody14((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so proceeding always yields null.
        return null;
    }
}
