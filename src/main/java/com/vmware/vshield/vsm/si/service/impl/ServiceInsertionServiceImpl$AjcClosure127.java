/*
 * Defers one getByDvsDeploymentScopes call for around advice; the raw Set in state[1] is passed on
 * unchecked, so its element type is whatever the caller stored there.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure127 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getByDvsDeploymentScopes_aroundBody126((ServiceInsertionServiceImpl) state[0], (Set) state[1], (JoinPoint) state[2]);
    }
}
