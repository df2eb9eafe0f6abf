/*
 * Wraps acknowledgePartnerUninstall_aroundBody40 as an AspectJ AroundClosure; run rebuilds the
 * call from stored state.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure41 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Instance, string and JoinPoint all come from state slots 0 to 2; args is not read.
        DeploymentConfigServiceImpl.acknowledgePartnerUninstall_aroundBody40((DeploymentConfigServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
        // Nothing from the call is handed back, so run returns null.
        return null;
    }
}
