/*
 * Lets advice run raiseAlarmForDependsOnServicesNotInstalled_aroundBody32 through run, with the
 * list taken from closure state.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure33 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        DeploymentConfigServiceImpl.raiseAlarmForDependsOnServicesNotInstalled_aroundBody32((DeploymentConfigServiceImpl)args[0], (List)state[1]);
        // Nothing from the call is handed back; run always returns null.
        return null;
    }
}
