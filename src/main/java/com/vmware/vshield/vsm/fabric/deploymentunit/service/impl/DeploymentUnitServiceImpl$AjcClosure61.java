/*
 * Lets AspectJ around advice proceed into getDeploymentUnitAttribute_aroundBody60 and return its
 * value.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure61 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the two strings from state slots 1 and 2. The
        // result is returned to the advice unchanged.
        return DeploymentUnitServiceImpl.getDeploymentUnitAttribute_aroundBody60((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2]);
    }
}
