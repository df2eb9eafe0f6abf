/*
 * Wraps deployServices_aroundBody4 as an AspectJ AroundClosure so advice can proceed with the
 * stored list, date and JoinPoint.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure5 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], so the object the advice passes to run becomes the
        // target.
        return DeploymentConfigServiceImpl.deployServices_aroundBody4((DeploymentConfigServiceImpl)args[0], (List)state[1], (Date)state[2], (JoinPoint)state[3]);
    }
}
