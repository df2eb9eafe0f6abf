/*
 * Wraps removeServices_aroundBody8 as an AspectJ AroundClosure that rebuilds its collection, list,
 * date and JoinPoint arguments when advice calls run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure9 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance is args[0]; the collection, list, date and JoinPoint come from state slots
        // 1 to 4.
        return DeploymentConfigServiceImpl.removeServices_aroundBody8((DeploymentConfigServiceImpl)args[0], (Collection)state[1], (List)state[2], (Date)state[3], (JoinPoint)state[4]);
    }
}
