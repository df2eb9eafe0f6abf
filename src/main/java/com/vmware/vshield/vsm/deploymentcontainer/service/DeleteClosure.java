/*
 * Runs deleteBody inside the transaction aspect, taking the id from slot 1 of the captured state;
 * run returns null since deletion yields no value.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClosure extends AroundClosure
{

    public DeleteClosure(Object state[])
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = super.state;
        DeploymentContainerServiceImpl.deleteBody((DeploymentContainerServiceImpl)args[0], (String)closureState[1]);
        return null;

    }
}
