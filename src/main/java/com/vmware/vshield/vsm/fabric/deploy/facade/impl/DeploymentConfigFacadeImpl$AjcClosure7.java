/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.deployServices_aroundBody6 with the five values held in its state
 * array.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure7 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state layout must be target, dto, Long, flag, JoinPoint. Index 3 holds a boxed
        // value, so Conversions.booleanValue turns it into the primitive boolean the body method
        // takes.
        return DeploymentConfigFacadeImpl
                .deployServices_aroundBody6(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (ClusterDeploymentConfigsDto) closureState[1],
                        (Long) closureState[2],
                        Conversions.booleanValue(closureState[3]),
                        (JoinPoint) closureState[4]);
    }
}
