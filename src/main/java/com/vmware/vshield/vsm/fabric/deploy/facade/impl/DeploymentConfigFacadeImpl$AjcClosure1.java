/*
 * Lets around advice resume a captured deployServices call: run reads the saved state array by
 * position and passes the values to deployServices_aroundBody0, returning its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure1 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target comes from args[0]; state slots 1 to 3 hold the configs DTO, the Long and the
        // JoinPoint, in that order.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody0((DeploymentConfigFacadeImpl)args[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
