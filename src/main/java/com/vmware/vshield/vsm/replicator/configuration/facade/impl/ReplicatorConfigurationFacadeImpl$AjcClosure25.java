/*
 * Closure for the getAllNsxManagers overload that takes a boolean. State slot 1 holds that flag
 * boxed, next to the facade in slot 0 and the join point in slot 2.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure25 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanValue unboxes the stored flag so the primitive parameter can accept
        // it.
        return ReplicatorConfigurationFacadeImpl.getAllNsxManagers_aroundBody24((ReplicatorConfigurationFacadeImpl) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
