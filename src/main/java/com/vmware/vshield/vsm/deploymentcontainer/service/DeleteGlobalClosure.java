/*
 * Runs deleteGlobalBody inside the transaction aspect; it needs only the service from args[0], and
 * run returns null because deletion yields no value.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteGlobalClosure extends AroundClosure
{

    public DeleteGlobalClosure(Object state[])
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = super.state;
        DeploymentContainerServiceImpl.deleteGlobalBody((DeploymentContainerServiceImpl)args[0]);
        return null;

    }
}
