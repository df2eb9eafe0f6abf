/*
 * Resumes a captured getDatastoreForClusters call: run passes the target from args[0] and the raw
 * Collection in state slot 1 to the body, returning its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure43 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure43(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getDatastoreForClusters_aroundBody42((DeploymentConfigFacadeImpl)args[0], (Collection)state[1]);
    }
}
