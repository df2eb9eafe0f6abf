/*
 * Lets advice run getUninstallConfigForDeploymentUnit_aroundBody28 through run and return its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure29 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Target from args[0], string from state[1].
        return DeploymentConfigServiceImpl.getUninstallConfigForDeploymentUnit_aroundBody28((DeploymentConfigServiceImpl)args[0], (String)state[1]);
    }
}
