/*
 * Resumes a captured removeServicesFromClusters call: run unpacks the saved state array and
 * forwards it to removeServicesFromClusters_aroundBody24, returning whatever that body returns.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure25 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure25(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target comes from args[0]; slot 1 is a raw Collection, slot 4 a boxed value unboxed
        // by Conversions.booleanValue, and slot 5 the JoinPoint.
        return DeploymentConfigFacadeImpl.removeServicesFromClusters_aroundBody24((DeploymentConfigFacadeImpl)args[0], (Collection)state[1], (ServiceUninstallConfig)state[2], (Long)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    }
}
