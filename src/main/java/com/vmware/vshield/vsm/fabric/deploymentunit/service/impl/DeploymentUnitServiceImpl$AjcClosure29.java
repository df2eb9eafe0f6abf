/*
 * Defers a call to updateDeploymentUnitHealthState_aroundBody28 so that AspectJ around advice can
 * proceed into it.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure29 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The string and the FabricObjectHealthStatus come from state slots 1 and 2, and the
        // service from run's arguments. A wrong slot type throws ClassCastException.
        DeploymentUnitServiceImpl.updateDeploymentUnitHealthState_aroundBody28((DeploymentUnitServiceImpl) args[0], (String) state[1], (FabricObjectHealthStatus) state[2]);
        return null;
    }
}
