/*
 * Lets AspectJ around advice proceed into doStartupCheckOnDeploymentUnits_aroundBody2, passing
 * along the captured join point.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure3 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's first argument, not from state slot 0. The JoinPoint comes
        // from state slot 1, and run returns null.
        DeploymentUnitServiceImpl.doStartupCheckOnDeploymentUnits_aroundBody2((DeploymentUnitServiceImpl) args[0], (JoinPoint) state[1]);
        return null;
    }
}
