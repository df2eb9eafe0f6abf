/*
 * Defers a call to getDeploymentUnitIpPool_aroundBody36, the overload that takes a DeploymentUnit
 * rather than a string, for AspectJ around advice.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure37 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 must hold a DeploymentUnit, or the cast throws ClassCastException. The service
        // comes from run's arguments, and the result is returned unchanged.
        return DeploymentUnitServiceImpl.getDeploymentUnitIpPool_aroundBody36((DeploymentUnitServiceImpl) args[0], (DeploymentUnit) state[1]);
    }
}
