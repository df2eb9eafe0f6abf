/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUCountWhereInstallStatusIsDown_aroundBody66 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure67 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // All three values come from the state array: target at 0, String at 1 and JoinPoint at 2.
        // The args of run are not read.
        return DeploymentConfigFacadeImpl
                .getDUCountWhereInstallStatusIsDown_aroundBody66(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (String) closureState[1],
                        (JoinPoint) closureState[2]);
    }
}
