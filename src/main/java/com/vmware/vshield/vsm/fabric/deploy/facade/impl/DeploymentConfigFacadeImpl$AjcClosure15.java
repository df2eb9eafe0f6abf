/*
 * Resumes a captured three-flag deployServices call by feeding the saved state array to
 * deployServices_aroundBody14 and returning that body's result unchanged.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure15 extends AroundClosure
{

    public DeploymentConfigFacadeImpl$AjcClosure15(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object state[] = (Object[])this.state;
        // The target is read from state[0], not args; slots 3 to 5 are unboxed to primitive
        // booleans and slot 6 supplies the JoinPoint.
        return DeploymentConfigFacadeImpl.deployServices_aroundBody14((DeploymentConfigFacadeImpl)state[0], (ClusterDeploymentConfigsDto)state[1], (Long)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
    }
}
