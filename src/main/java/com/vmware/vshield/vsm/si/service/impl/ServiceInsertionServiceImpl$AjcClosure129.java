/*
 * Defers one getByDvpgDeploymentScopes call: run casts state[0] to the service and state[1] to a
 * raw Set, passes the join point from state[2], and returns the body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure129 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getByDvpgDeploymentScopes_aroundBody128((ServiceInsertionServiceImpl) state[0], (Set) state[1], (JoinPoint) state[2]);
    }
}
