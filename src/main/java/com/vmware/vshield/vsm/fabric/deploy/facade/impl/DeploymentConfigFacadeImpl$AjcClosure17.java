/*
 * Resumes a captured upgradeServices call: run passes the saved state array to
 * upgradeServices_aroundBody16 and returns its result unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure17 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure17(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target comes from args[0]; state slots 1, 2 and 3 carry the configs DTO, the Long
        // and the JoinPoint.
        return DeploymentConfigFacadeImpl.upgradeServices_aroundBody16((DeploymentConfigFacadeImpl)args[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
