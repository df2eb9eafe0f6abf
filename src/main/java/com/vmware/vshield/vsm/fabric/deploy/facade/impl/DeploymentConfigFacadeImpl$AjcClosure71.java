/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUCountWhereInstallStatusInProgress_aroundBody70 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure71 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Every value comes from the state array: target at 0, String at 1 and JoinPoint at 2. The
        // args of run are ignored.
        return DeploymentConfigFacadeImpl
                .getDUCountWhereInstallStatusInProgress_aroundBody70(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (String) closureState[1],
                        (JoinPoint) closureState[2]);
    }
}
