/*
 * Wraps prepareDeploymentList_aroundBody22 as an AspectJ AroundClosure whose run hands the body's
 * result back to the advice.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure23 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Target from args[0], list from state[1]; no JoinPoint is passed.
        return DeploymentConfigServiceImpl.prepareDeploymentList_aroundBody22((DeploymentConfigServiceImpl)args[0], (List)state[1]);
    }
}
