/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUsWhereInstallStatusInProgress_aroundBody72 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure73 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The target is read from args[0] of run, while the String and the JoinPoint come from
        // state indices 1 and 2.
        return DeploymentConfigFacadeImpl
                .getDUsWhereInstallStatusInProgress_aroundBody72(
                        (DeploymentConfigFacadeImpl) args[0],
                        (String) closureState[1],
                        (JoinPoint) closureState[2]);
    }
}
