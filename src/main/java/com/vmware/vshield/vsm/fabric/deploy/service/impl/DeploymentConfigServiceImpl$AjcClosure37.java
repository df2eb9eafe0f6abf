/*
 * Wraps acknowledgePartnerUpgrade_aroundBody36 as an AspectJ AroundClosure that advice runs
 * through run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure37 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance is args[0]; the string and JoinPoint come from state slots 1 and 2.
        DeploymentConfigServiceImpl.acknowledgePartnerUpgrade_aroundBody36((DeploymentConfigServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
        // Nothing from the call is handed back, so run returns null.
        return null;
    }
}
