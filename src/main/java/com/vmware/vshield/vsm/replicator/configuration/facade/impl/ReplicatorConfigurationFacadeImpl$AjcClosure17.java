/*
 * Around closure for removeAllNsxManagers_aroundBody16. State carries just the facade and the join
 * point, and run calls the body once with them.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure17 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.removeAllNsxManagers_aroundBody16((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
        // Run must return an Object, so the void body is followed by null.
        return null;
    }
}
