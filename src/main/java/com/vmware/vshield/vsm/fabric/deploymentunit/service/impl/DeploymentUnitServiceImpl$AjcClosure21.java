/*
 * Defers a call to updateDeploymentUnitState_aroundBody20, the overload that takes a
 * FabricBaseStatus, for AspectJ around advice.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.FabricBaseStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure21 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The string and the status come from state slots 1 and 2, and the service comes from
        // run's arguments. A wrong slot type throws ClassCastException.
        DeploymentUnitServiceImpl.updateDeploymentUnitState_aroundBody20((DeploymentUnitServiceImpl) args[0], (String) state[1], (FabricBaseStatus) state[2]);
        return null;
    }
}
