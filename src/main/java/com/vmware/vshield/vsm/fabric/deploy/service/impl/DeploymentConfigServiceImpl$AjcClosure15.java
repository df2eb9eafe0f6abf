/*
 * Wraps removeService_aroundBody14 in an AspectJ AroundClosure; run rebuilds the call from the
 * stored state array.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure15 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All three arguments, including the instance in slot 0, come from stored state; args is
        // not read.
        return DeploymentConfigServiceImpl.removeService_aroundBody14((DeploymentConfigServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
