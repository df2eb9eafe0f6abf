/*
 * Defers one getByClusterDeploymentScopes call: the target, a raw Set and the join point sit at
 * state indexes 0 to 2, and the body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure131 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getByClusterDeploymentScopes_aroundBody130((ServiceInsertionServiceImpl) state[0], (Set) state[1], (JoinPoint) state[2]);
    }
}
