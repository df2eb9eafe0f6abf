/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.createDeploymentUnit_aroundBody6: run takes the target from args[0],
 * and two Strings and a FabricOperationStatus from state[1] to state[3], returning the result
 * unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.FabricOperationStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure7 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        return DeploymentUnitServiceImpl.createDeploymentUnit_aroundBody6((DeploymentUnitServiceImpl) args[0],
                (String) state[1], (String) state[2], (FabricOperationStatus) state[3]);
    }
}
