/*
 * Captures one removeNsxManager call so around advice can proceed into its body later. State holds
 * the facade, a string, two boolean flags and the join point, in that order.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplicatorConfigurationFacadeImpl$AjcClosure11 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flags sit in state as boxed objects, so Conversions.booleanValue turns slots 2 and 3
        // back into primitives before the call.
        ReplicatorConfigurationFacadeImpl.removeNsxManager_aroundBody10((ReplicatorConfigurationFacadeImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        // The body returns nothing, but run must produce an Object, so it yields null.
        return null;
    }
}
