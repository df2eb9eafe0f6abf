/*
 * Lets AspectJ around advice proceed into updateDeploymentUnitAttribute_aroundBody56 with three
 * captured strings and a join point.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure57 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's first argument. State slots 1 to 3 must hold strings and
        // slot 4 a JoinPoint, or the casts throw ClassCastException.
        DeploymentUnitServiceImpl.updateDeploymentUnitAttribute_aroundBody56((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
