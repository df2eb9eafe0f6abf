/*
 * AspectJ around closure that, when run, calls
 * DeploymentConfigFacadeImpl.getDUCountForServiceByServiceStatus_aroundBody78 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigFacadeImpl$AjcClosure79 extends AroundClosure {
    public DeploymentConfigFacadeImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Each value is read from the captured state: target at 0, String at 1, Collection at 2
        // and JoinPoint at 3. The args of run play no part.
        return DeploymentConfigFacadeImpl
                .getDUCountForServiceByServiceStatus_aroundBody78(
                        (DeploymentConfigFacadeImpl) closureState[0],
                        (String) closureState[1],
                        (Collection) closureState[2],
                        (JoinPoint) closureState[3]);
    }
}
