/*
 * Lets AspectJ around advice proceed into getAllDeployedServices_aroundBody30 and hand back its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure31 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is the only input, read from run's arguments. The captured state is fetched
        // but not used.
        return DeploymentUnitServiceImpl.getAllDeployedServices_aroundBody30((DeploymentUnitServiceImpl) args[0]);
    }
}
