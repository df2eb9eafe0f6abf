/*
 * Lets AspectJ around advice proceed into
 * DeploymentUnitServiceImpl.addDeploymentUnitDependencies_aroundBody8: run takes the target from
 * args[0] and six Strings from state[1] through state[6], calls the body, then returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure9 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = super.state;
        DeploymentUnitServiceImpl.addDeploymentUnitDependencies_aroundBody8((DeploymentUnitServiceImpl) args[0],
                (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5],
                (String) state[6]);
        return null;
    }
}
