/*
 * Wraps deployServices_aroundBody2 as an AspectJ AroundClosure so advice can proceed with the
 * stored list, date and JoinPoint.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure3 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance is read from state[0], so the closure always targets the object captured at
        // construction, whatever run receives.
        return DeploymentConfigServiceImpl.deployServices_aroundBody2((DeploymentConfigServiceImpl)state[0], (List)state[1], (Date)state[2], (JoinPoint)state[3]);
    }
}
