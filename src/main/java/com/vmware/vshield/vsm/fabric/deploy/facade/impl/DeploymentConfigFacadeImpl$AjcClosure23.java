/*
 * Resumes a captured removeServicesFromCluster call by passing the saved state array to
 * removeServicesFromCluster_aroundBody22 and returning the result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure23 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure23(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // Every argument, target in slot 0 included, is read from state by position; a slot
        // holding the wrong type throws ClassCastException at its cast.
        return DeploymentConfigFacadeImpl.removeServicesFromCluster_aroundBody22((DeploymentConfigFacadeImpl)state[0], (String)state[1], (ServiceUninstallConfig)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
