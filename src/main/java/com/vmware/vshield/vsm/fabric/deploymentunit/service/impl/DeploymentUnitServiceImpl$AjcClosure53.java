/*
 * Lets AspectJ around advice proceed into
 * updateInstalledServiceVersionForDeploymentUnit_aroundBody52 using only captured values.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure53 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every input comes from state: the service from slot 0, the string from slot 1 and the
        // JoinPoint from slot 2. Run's arguments are ignored, and run returns null.
        DeploymentUnitServiceImpl.updateInstalledServiceVersionForDeploymentUnit_aroundBody52((DeploymentUnitServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
