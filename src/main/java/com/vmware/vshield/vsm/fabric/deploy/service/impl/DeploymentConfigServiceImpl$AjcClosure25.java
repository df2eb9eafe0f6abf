/*
 * Lets advice run getDeploymentConfigForDeploymentUnit_aroundBody24 through run and pass its
 * result back.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure25 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0] and the single string from state[1].
        return DeploymentConfigServiceImpl.getDeploymentConfigForDeploymentUnit_aroundBody24((DeploymentConfigServiceImpl)args[0], (String)state[1]);
    }
}
