/*
 * Lets AspectJ around advice proceed into
 * updateInstalledServiceVersionForDeploymentUnit_aroundBody50 with a captured string and join
 * point.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure51 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's first argument, while the string and the JoinPoint come
        // from state slots 1 and 2. Run always returns null.
        DeploymentUnitServiceImpl.updateInstalledServiceVersionForDeploymentUnit_aroundBody50((DeploymentUnitServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
