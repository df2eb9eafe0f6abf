/*
 * Resumes a captured deployServices call: run passes the saved state array, in slot order, to
 * deployServices_aroundBody2 and returns its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure3 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure3(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // All four values, the target in slot 0 included, come from state; run's args array is not
        // read.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody2((DeploymentConfigFacadeImpl)state[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
