/*
 * Lets AspectJ around advice proceed into setAgencyForDeploymentUnit_aroundBody18.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure19 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is taken from run's arguments and the two strings from state. State slot 0
        // is never read, and run returns null.
        DeploymentUnitServiceImpl.setAgencyForDeploymentUnit_aroundBody18((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2]);
        return null;
    }
}
