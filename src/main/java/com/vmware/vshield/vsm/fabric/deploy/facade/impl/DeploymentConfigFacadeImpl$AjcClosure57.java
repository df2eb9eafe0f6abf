/*
 * Resumes a captured getDUsWhereInstallStatusIsDown call: run passes the target from args[0], the
 * String in state slot 1 and the JoinPoint in slot 2 to the body, returning its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure57 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure57(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        return DeploymentConfigFacadeImpl.getDUsWhereInstallStatusIsDown_aroundBody56((DeploymentConfigFacadeImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
