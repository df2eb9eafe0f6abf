/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUCountForServiceByServiceStatus_aroundBody76 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure77 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The target comes from args[0] of run. The String and Collection come from state indices
        // 1 and 2, and the JoinPoint comes from index 3.
        return DeploymentConfigFacadeImpl
                .getDUCountForServiceByServiceStatus_aroundBody76(
                        (DeploymentConfigFacadeImpl) args[0],
                        (String) closureState[1],
                        (Collection) closureState[2],
                        (JoinPoint) closureState[3]);
    }
}
