/*
 * Wraps removeServicesNoAuthCheck_aroundBody48 as an AspectJ AroundClosure whose run returns the
 * body's result.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigServiceImpl$AjcClosure49 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Target from args[0]; list and date from state slots 1 and 2, and
        // Conversions.booleanValue unboxes the flag in slot 3.
        return DeploymentConfigServiceImpl.removeServicesNoAuthCheck_aroundBody48((DeploymentConfigServiceImpl)args[0], (List)state[1], (Date)state[2], Conversions.booleanValue(state[3]));
    }
}
