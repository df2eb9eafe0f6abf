/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.getEffectiveDeploymentStatus_aroundBody66: run takes the target from
 * args[0] and one String from state[1], and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure67 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        return DeploymentUnitServiceImpl.getEffectiveDeploymentStatus_aroundBody66((DeploymentUnitServiceImpl) args[0],
                (String) state[1]);
    }
}
