/*
 * Lets AspectJ around advice proceed into doStartupCheckOnDeploymentUnits_aroundBody4, passing
 * along the captured join point.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure5 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both the service and the JoinPoint come from state slots 0 and 1. The arguments passed
        // to run are ignored, and run returns null.
        DeploymentUnitServiceImpl.doStartupCheckOnDeploymentUnits_aroundBody4((DeploymentUnitServiceImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
