/*
 * Lets AspectJ around advice proceed into updateDeploymentUnitAttribute_aroundBody58 using only
 * captured values.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure59 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from state slot 0, not from run's arguments, which are ignored. Slots
        // 1 to 3 hold the strings and slot 4 the JoinPoint, and run returns null.
        DeploymentUnitServiceImpl.updateDeploymentUnitAttribute_aroundBody58((DeploymentUnitServiceImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
