/*
 * Lets AspectJ around advice proceed into getDeploymentUnitDVPG_aroundBody42 and return its value.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure43 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the string from state slot 1. The result is
        // handed straight back.
        return DeploymentUnitServiceImpl.getDeploymentUnitDVPG_aroundBody42((DeploymentUnitServiceImpl) args[0], (String) state[1]);
    }
}
