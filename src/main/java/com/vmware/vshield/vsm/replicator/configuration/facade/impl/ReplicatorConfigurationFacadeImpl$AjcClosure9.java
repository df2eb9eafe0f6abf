/*
 * Lets around advice proceed into the one-string removeNsxManager overload. State holds the
 * facade, the string and the join point in slots 0 to 2.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure9 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.removeNsxManager_aroundBody8((ReplicatorConfigurationFacadeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        // The body is void, so the closure's result is always null.
        return null;
    }
}
