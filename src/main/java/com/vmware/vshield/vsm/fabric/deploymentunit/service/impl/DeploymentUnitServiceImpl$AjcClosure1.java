/*
 * Packages a pending call to start_aroundBody0 as an AspectJ around-closure, so that advice can
 * proceed with it later.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure1 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service and the join point both come from captured state. The arguments passed to
        // run are ignored, and run always returns null.
        DeploymentUnitServiceImpl.start_aroundBody0((DeploymentUnitServiceImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
