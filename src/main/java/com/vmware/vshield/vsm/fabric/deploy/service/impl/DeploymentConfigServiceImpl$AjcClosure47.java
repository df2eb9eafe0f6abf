/*
 * Wraps deployServicesNoAuthCheck_aroundBody46 as an AspectJ AroundClosure whose run returns the
 * body's result.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure47 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Target from args[0]; list and date from state slots 1 and 2, with no JoinPoint.
        return DeploymentConfigServiceImpl.deployServicesNoAuthCheck_aroundBody46((DeploymentConfigServiceImpl)args[0], (List)state[1], (Date)state[2]);
    }
}
