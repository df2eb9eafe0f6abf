/*
 * Lets AspectJ around advice proceed into getClusterDeploymentUnitInstalledOn_aroundBody46 and
 * return its value.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure47 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the string from state slot 1. Whatever the
        // method yields is returned to the advice.
        return DeploymentUnitServiceImpl.getClusterDeploymentUnitInstalledOn_aroundBody46((DeploymentUnitServiceImpl) args[0], (String) state[1]);
    }
}
