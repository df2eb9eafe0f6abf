/*
 * Wraps removeService_aroundBody16 in an AspectJ AroundClosure so advice can run the body through
 * run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure17 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target is args[0]; the string and JoinPoint come from state slots 1 and 2.
        return DeploymentConfigServiceImpl.removeService_aroundBody16((DeploymentConfigServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
