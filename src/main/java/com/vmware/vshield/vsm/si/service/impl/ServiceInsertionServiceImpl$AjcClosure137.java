/*
 * Defers one setImplementations call that takes a String and a raw Set, stored at state[1] and
 * state[2] after the target.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure137 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.setImplementations_aroundBody136((ServiceInsertionServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
