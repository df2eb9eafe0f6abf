/*
 * Defers a setTransports call whose target comes from the proceed arguments, while the String, Set
 * and join point come from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure147 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure147(Object[] args) {
        super(args);
    }

    /**
     * args must hold a ServiceInsertionServiceImpl at index 0, otherwise the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.setTransports_aroundBody146((ServiceInsertionServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        return null;
    }
}
