/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.removeDeploymentUnitAttribute_aroundBody62: run takes the target from
 * args[0], two Strings and a JoinPoint from the captured state array, and returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure63 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure63(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        DeploymentUnitServiceImpl.removeDeploymentUnitAttribute_aroundBody62((DeploymentUnitServiceImpl) args[0],
                (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
