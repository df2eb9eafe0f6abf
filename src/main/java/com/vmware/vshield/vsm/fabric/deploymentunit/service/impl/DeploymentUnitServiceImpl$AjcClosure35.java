/*
 * Lets AspectJ around advice proceed into getDeploymentUnitIpPool_aroundBody34 and return its
 * value.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure35 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the string from state slot 1. The result is
        // passed straight back to the advice.
        return DeploymentUnitServiceImpl.getDeploymentUnitIpPool_aroundBody34((DeploymentUnitServiceImpl) args[0], (String) state[1]);
    }
}
