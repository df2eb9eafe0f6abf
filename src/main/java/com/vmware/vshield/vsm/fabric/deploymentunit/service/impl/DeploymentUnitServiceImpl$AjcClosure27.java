/*
 * Lets AspectJ around advice proceed into raiseAlarmForDependsOnServicesRemoved_aroundBody26.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure27 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only state slot 1 is read, as the string. The service comes from run's first argument,
        // and run returns null.
        DeploymentUnitServiceImpl.raiseAlarmForDependsOnServicesRemoved_aroundBody26((DeploymentUnitServiceImpl) args[0], (String) state[1]);
        return null;
    }
}
