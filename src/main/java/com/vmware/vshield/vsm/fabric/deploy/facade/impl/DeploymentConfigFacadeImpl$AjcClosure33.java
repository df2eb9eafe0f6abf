/*
 * Resumes a captured getDeployedServicesForCluster call: run passes the target from args[0] and
 * the String in state slot 1 to the body; no JoinPoint is forwarded.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure33 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure33(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getDeployedServicesForCluster_aroundBody32((DeploymentConfigFacadeImpl)args[0], (String)state[1]);
    }
}
