/*
 * Runs updateBody when the transaction aspect proceeds, pairing the service from args[0] with the
 * container held in slot 1 of the captured state.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClosure extends AroundClosure
{

    public UpdateClosure(Object state[])
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = super.state;
        return DeploymentContainerServiceImpl.updateBody((DeploymentContainerServiceImpl)args[0], (DeploymentContainer)closureState[1]);

    }
}
