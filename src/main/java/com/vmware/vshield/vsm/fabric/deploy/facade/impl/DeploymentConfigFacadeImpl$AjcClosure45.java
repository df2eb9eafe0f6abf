/*
 * Resumes a captured updateDeploymentUnit call: run passes the target from args[0] and four
 * Strings from state slots 1 to 4 to the body.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure45 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure45(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        DeploymentConfigFacadeImpl.updateDeploymentUnit_aroundBody44((DeploymentConfigFacadeImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4]);
        // The body returns nothing, so run returns null to fill its Object result.
        return null;
    }
}
