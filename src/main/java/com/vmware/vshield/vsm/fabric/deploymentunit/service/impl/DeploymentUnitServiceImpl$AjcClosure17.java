/*
 * Lets AspectJ around advice proceed into setServiceInstanceIdForDeploymentUnit_aroundBody16.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure17 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's first argument, and the two strings come from state slots 1
        // and 2. Run always returns null.
        DeploymentUnitServiceImpl.setServiceInstanceIdForDeploymentUnit_aroundBody16((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2]);
        return null;
    }
}
