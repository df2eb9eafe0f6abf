/*
 * Lets AspectJ around advice proceed into updateDeploymentUnitDependencies_aroundBody10 once the
 * advice has finished its own work.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure11 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's first argument, and the four strings come from state slots
        // 1 to 4. Slot 0 is not read, and run always returns null.
        DeploymentUnitServiceImpl.updateDeploymentUnitDependencies_aroundBody10((DeploymentUnitServiceImpl) args[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4]);
        return null;
    }
}
