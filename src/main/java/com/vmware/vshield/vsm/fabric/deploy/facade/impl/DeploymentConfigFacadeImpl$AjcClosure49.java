/*
 * Resumes a captured acknowledgePartnerUpgrade call: run passes the target from args[0], the DTO
 * in slot 1 and the JoinPoint in slot 2 to the body.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure49 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure49(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        DeploymentConfigFacadeImpl.acknowledgePartnerUpgrade_aroundBody48((DeploymentConfigFacadeImpl)args[0], (DeploymentNotificationsDto)state[1], (JoinPoint)state[2]);
        // The body returns nothing, so null fills run's Object result.
        return null;
    }
}
