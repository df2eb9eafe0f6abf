/*
 * Replays removeNsxManager_aroundBody12 for around advice, using the arguments captured at
 * construction. Slot 0 is the facade, slot 1 a string, slots 2–3 boxed flags and slot 4 the join
 * point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure13 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both flags are unboxed with Conversions.booleanValue, so the cast order must match the
        // body's parameter order exactly.
        ReplicatorConfigurationFacadeImpl.removeNsxManager_aroundBody12((ReplicatorConfigurationFacadeImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        // Null stands in for the missing return value of the void body.
        return null;
    }
}
