/*
 * Closure for getEntitySyncStatus, which takes two strings. State holds the facade, both strings
 * in slots 1 and 2, and the join point in slot 3.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure53 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both strings are passed in the order they were stored, so swapping the slots would swap
        // the body's arguments.
        return ReplicatorConfigurationFacadeImpl.getEntitySyncStatus_aroundBody52((ReplicatorConfigurationFacadeImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
