/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUsForServiceByServiceStatus_aroundBody60 and returns its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure61 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The target instance comes from args[0] of run, not from state[0]. The String and
        // Collection come from state indices 1 and 2, and the JoinPoint comes from index 3.
        return DeploymentConfigFacadeImpl
                .getDUsForServiceByServiceStatus_aroundBody60(
                        (DeploymentConfigFacadeImpl) args[0],
                        (String) closureState[1],
                        (Collection) closureState[2],
                        (JoinPoint) closureState[3]);
    }
}
