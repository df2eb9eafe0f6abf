/*
 * Resumes a captured removeServices call: run reads the saved state array by position and forwards
 * it to removeServices_aroundBody28, returning that body's result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure29 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure29(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target comes from args[0]; slot 1 is the DeploymentUnitsDto, slot 3 is unboxed by
        // Conversions.booleanValue, slot 4 is the JoinPoint.
        return DeploymentConfigFacadeImpl.removeServices_aroundBody28((DeploymentConfigFacadeImpl)args[0], (DeploymentUnitsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
