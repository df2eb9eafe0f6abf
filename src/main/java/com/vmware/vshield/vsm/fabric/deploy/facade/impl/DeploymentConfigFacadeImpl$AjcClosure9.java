/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.deployServices_aroundBody8, which takes one more boolean than the
 * body used by closure 7.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigFacadeImpl$AjcClosure9 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The target comes from args[0] of run, and the rest comes from state. Indices 3 and 4
        // hold boxed flags that Conversions.booleanValue unboxes, and the JoinPoint sits at index
        // 5.
        return DeploymentConfigFacadeImpl
                .deployServices_aroundBody8((DeploymentConfigFacadeImpl) args[0],
                        (ClusterDeploymentConfigsDto) closureState[1],
                        (Long) closureState[2],
                        Conversions.booleanValue(closureState[3]),
                        Conversions.booleanValue(closureState[4]),
                        (JoinPoint) closureState[5]);
    }
}
