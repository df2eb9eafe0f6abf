/*
 * Wraps removeServices_aroundBody6 as an AspectJ AroundClosure that rebuilds its collection, list,
 * date and JoinPoint arguments when advice calls run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure7 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument, the instance in slot 0 included, comes from state in order; args is not
        // read.
        return DeploymentConfigServiceImpl.removeServices_aroundBody6((DeploymentConfigServiceImpl)state[0], (Collection)state[1], (List)state[2], (Date)state[3], (JoinPoint)state[4]);
    }
}
