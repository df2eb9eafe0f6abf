/*
 * Resumes a captured removeServicesFromClusters call by passing the saved state array, in slot
 * order, to removeServicesFromClusters_aroundBody26 and returning the result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure27 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure27(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target is state[0], not args; slot 1 is a raw Collection, slot 4 is unboxed to a
        // primitive boolean, slot 5 is the JoinPoint.
        return DeploymentConfigFacadeImpl.removeServicesFromClusters_aroundBody26((DeploymentConfigFacadeImpl)state[0], (Collection)state[1], (ServiceUninstallConfig)state[2], (Long)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    }
}
