/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUsWhereInstallStatusInProgress_aroundBody74 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure75 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // All values come from the state array: target at 0, String at 1 and JoinPoint at 2. The
        // args of run are not read.
        return DeploymentConfigFacadeImpl
                .getDUsWhereInstallStatusInProgress_aroundBody74(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (String) closureState[1],
                        (JoinPoint) closureState[2]);
    }
}
