/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.getEffectiveDeploymentHealthStatus_aroundBody68: run takes the target
 * from args[0] and one String from state[1], and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure69 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        return DeploymentUnitServiceImpl.getEffectiveDeploymentHealthStatus_aroundBody68((DeploymentUnitServiceImpl) args[0],
                (String) state[1]);
    }
}
