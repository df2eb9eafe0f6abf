/*
 * Defers a call to updateDeploymentUnitState_aroundBody22, the overload that takes a
 * FabricOperationStatus, for AspectJ around advice.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.FabricOperationStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure23 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 must hold a FabricOperationStatus, or the cast throws ClassCastException. The
        // service comes from run's arguments, and run returns null.
        DeploymentUnitServiceImpl.updateDeploymentUnitState_aroundBody22((DeploymentUnitServiceImpl) args[0], (String) state[1], (FabricOperationStatus) state[2]);
        return null;
    }
}
