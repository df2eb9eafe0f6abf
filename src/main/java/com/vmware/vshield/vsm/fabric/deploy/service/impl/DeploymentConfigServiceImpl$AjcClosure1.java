/*
 * Packages a saveDeploymentUnit_aroundBody0 call as an AspectJ AroundClosure, which around advice
 * runs through run to reach the wrapped body.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure1 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance is taken from args[0], the six strings from state slots 1 through 6.
        return DeploymentConfigServiceImpl.saveDeploymentUnit_aroundBody0((DeploymentConfigServiceImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (String)state[6]);
    }
}
