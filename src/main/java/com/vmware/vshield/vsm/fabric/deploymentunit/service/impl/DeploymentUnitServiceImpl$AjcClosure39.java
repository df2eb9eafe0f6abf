/*
 * Lets AspectJ around advice proceed into getDeploymentUnitDataStore_aroundBody38 and return its
 * value.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure39 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the string from state slot 1. The result is
        // returned to the advice as is.
        return DeploymentUnitServiceImpl.getDeploymentUnitDataStore_aroundBody38((DeploymentUnitServiceImpl) args[0], (String) state[1]);
    }
}
