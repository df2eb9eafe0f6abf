/*
 * Runs updateGlobalBody when the transaction aspect proceeds; args[0] must be the service, and the
 * container comes from slot 1 of the state captured at construction.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdateGlobalClosure extends AroundClosure
{

    public UpdateGlobalClosure(Object state[])
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = super.state;
        return DeploymentContainerServiceImpl.updateGlobalBody((DeploymentContainerServiceImpl)args[0], (DeploymentContainer)closureState[1]);

    }
}
