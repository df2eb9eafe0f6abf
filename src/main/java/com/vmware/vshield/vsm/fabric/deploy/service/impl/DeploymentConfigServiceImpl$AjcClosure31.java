/*
 * Wraps removeUninitializedDUs_aroundBody30 as an AspectJ AroundClosure whose run passes back the
 * body's result.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure31 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Target from args[0], list from state[1].
        return DeploymentConfigServiceImpl.removeUninitializedDUs_aroundBody30((DeploymentConfigServiceImpl)args[0], (List)state[1]);
    }
}
