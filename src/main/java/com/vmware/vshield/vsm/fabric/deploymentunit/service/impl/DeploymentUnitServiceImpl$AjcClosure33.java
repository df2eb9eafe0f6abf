/*
 * Lets AspectJ around advice proceed into updateDeploymentUnitIpPool_aroundBody32 with two
 * captured strings.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure33 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments and the two strings from state slots 1 and 2. Run
        // always returns null.
        DeploymentUnitServiceImpl.updateDeploymentUnitIpPool_aroundBody32((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2]);
        return null;
    }
}
