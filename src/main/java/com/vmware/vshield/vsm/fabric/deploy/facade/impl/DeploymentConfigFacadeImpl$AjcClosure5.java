/*
 * Resumes a captured one-flag deployServices call: run reads the saved state array by position and
 * forwards it to deployServices_aroundBody4, returning its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure5 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure5(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target comes from args[0]; slot 1 is the DTO, slot 2 the Long, slot 3 is unboxed by
        // Conversions.booleanValue, slot 4 the JoinPoint.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody4((DeploymentConfigFacadeImpl)args[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
