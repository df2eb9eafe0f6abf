/*
 * Closure for the no-argument getAllNsxManagers body. Run reads the facade and the join point from
 * state and returns whatever the body produces.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure23 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // A different body runs for the overload that takes a flag; see the closure with
        // aroundBody24.
        return ReplicatorConfigurationFacadeImpl.getAllNsxManagers_aroundBody22((ReplicatorConfigurationFacadeImpl) state[0], (JoinPoint) state[1]);
    }
}
