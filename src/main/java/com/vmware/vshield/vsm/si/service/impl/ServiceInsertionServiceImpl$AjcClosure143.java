/*
 * Defers a setFunctionalities call with its target taken from args[0] when advice proceeds, and
 * the String, Set and join point taken from state[1] to state[3].
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure143 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure143(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.setFunctionalities_aroundBody142((ServiceInsertionServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The advice receives null, as the body returns nothing.
        return null;
    }
}
