/*
 * Defers a setImplementations call that reads its target from the proceed arguments, so advice may
 * redirect it; the String, Set and join point are taken from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure139 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure139(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.setImplementations_aroundBody138((ServiceInsertionServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // null is returned since the body yields no value.
        return null;
    }
}
