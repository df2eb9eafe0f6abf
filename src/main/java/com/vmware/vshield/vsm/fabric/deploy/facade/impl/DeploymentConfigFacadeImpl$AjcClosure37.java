/*
 * Resumes a captured getAllDeployedServices call: the body takes only the target, taken from
 * args[0], so no state slot is passed on.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure37 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure37(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getAllDeployedServices_aroundBody36((DeploymentConfigFacadeImpl)args[0]);
    }
}
