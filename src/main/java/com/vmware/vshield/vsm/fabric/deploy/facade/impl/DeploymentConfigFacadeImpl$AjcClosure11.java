/*
 * Resumes a captured two-flag deployServices call: run unpacks the saved state array and forwards
 * it, JoinPoint last, to deployServices_aroundBody10, returning the body's result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure11 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure11(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // Every value, the target in slot 0 included, comes from state; Conversions.booleanValue
        // turns the boxed values in slots 3 and 4 into primitive booleans.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody10((DeploymentConfigFacadeImpl)state[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    }
}
