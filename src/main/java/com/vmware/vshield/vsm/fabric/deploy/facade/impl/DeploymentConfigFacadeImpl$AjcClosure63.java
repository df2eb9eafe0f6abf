/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUsForServiceByServiceStatus_aroundBody62 and returns its result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure63 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Every value comes from the captured state in a fixed layout: target at 0, String at 1,
        // Collection at 2 and JoinPoint at 3. The args of run are ignored.
        return DeploymentConfigFacadeImpl
                .getDUsForServiceByServiceStatus_aroundBody62(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (String) closureState[1],
                        (Collection) closureState[2],
                        (JoinPoint) closureState[3]);
    }
}
