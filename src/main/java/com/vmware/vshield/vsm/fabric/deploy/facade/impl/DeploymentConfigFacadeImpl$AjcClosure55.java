/*
 * Resumes a captured acknowledgePartnerUninstall call: run passes the target in state[0], the DTO
 * in slot 1 and the JoinPoint in slot 2 to the body.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure55 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure55(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        DeploymentConfigFacadeImpl.acknowledgePartnerUninstall_aroundBody54((DeploymentConfigFacadeImpl)state[0], (DeploymentNotificationsDto)state[1], (JoinPoint)state[2]);
        // The body returns nothing, so null fills run's Object result.
        return null;
    }
}
