/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.removeDeploymentUnitAttribute_aroundBody64: run ignores its args and
 * takes the target, two Strings and a JoinPoint from the captured state array, then returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure65 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        DeploymentUnitServiceImpl.removeDeploymentUnitAttribute_aroundBody64((DeploymentUnitServiceImpl) state[0],
                (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
