/*
 * Resumes a captured getServiceStatus call: run passes the target from args[0] and the String in
 * state slot 1 to the body.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure41 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure41(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getServiceStatus_aroundBody40((DeploymentConfigFacadeImpl)args[0], (String)state[1]);
    }
}
