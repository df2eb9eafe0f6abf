/*
 * Resumes a captured getServiceInfo call: run passes the target from args[0] and the two Strings
 * in state slots 1 and 2 to the body.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure39 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure39(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getServiceInfo_aroundBody38((DeploymentConfigFacadeImpl)args[0], (String)state[1], (String)state[2]);
    }
}
