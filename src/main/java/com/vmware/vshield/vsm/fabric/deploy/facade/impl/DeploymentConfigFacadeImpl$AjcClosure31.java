/*
 * Resumes a captured removeServices call by feeding the saved state array to
 * removeServices_aroundBody30 and returning whatever that body returns.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure31 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure31(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target is state[0]; slot 1 is the DeploymentUnitsDto, slot 2 the Long, slot 3 is
        // unboxed to a primitive boolean, slot 4 the JoinPoint.
        return DeploymentConfigFacadeImpl.removeServices_aroundBody30((DeploymentConfigFacadeImpl)state[0], (DeploymentUnitsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
