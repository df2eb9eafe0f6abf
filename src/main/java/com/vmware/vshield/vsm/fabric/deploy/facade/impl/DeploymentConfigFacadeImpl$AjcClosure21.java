/*
 * Resumes a captured removeServicesFromCluster call: run forwards the saved state array to
 * removeServicesFromCluster_aroundBody20 and returns its result unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure21 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure21(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target is args[0]; state slot 1 is the String, 2 the ServiceUninstallConfig, 3 the
        // Long and 4 the JoinPoint.
        return DeploymentConfigFacadeImpl.removeServicesFromCluster_aroundBody20((DeploymentConfigFacadeImpl)args[0], (String)state[1], (ServiceUninstallConfig)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
