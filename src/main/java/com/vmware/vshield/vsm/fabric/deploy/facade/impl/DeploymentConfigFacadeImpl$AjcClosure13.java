/*
 * Resumes a captured three-flag deployServices call: run passes the saved state array, in slot
 * order, to deployServices_aroundBody12 and returns whatever that body returns.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure13 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure13(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target is args[0] of run; slots 3 to 5 are unboxed to primitive booleans by
        // Conversions.booleanValue, and slot 6 is the JoinPoint.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody12((DeploymentConfigFacadeImpl)args[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
    }
}
