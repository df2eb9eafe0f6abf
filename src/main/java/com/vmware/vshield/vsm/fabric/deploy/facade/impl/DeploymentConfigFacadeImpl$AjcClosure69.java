/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUCountWhereInstallStatusInProgress_aroundBody68 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure69 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The target is taken from args[0] of run, while the String and the JoinPoint come from
        // state indices 1 and 2.
        return DeploymentConfigFacadeImpl
                .getDUCountWhereInstallStatusInProgress_aroundBody68(
                        (DeploymentConfigFacadeImpl) args[0],
                        (String) closureState[1],
                        (JoinPoint) closureState[2]);
    }
}
