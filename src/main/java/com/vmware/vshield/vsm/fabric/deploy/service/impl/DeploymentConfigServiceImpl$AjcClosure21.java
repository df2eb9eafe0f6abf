/*
 * Lets around advice execute updateServices_aroundBody20 through run, using the list, date and
 * JoinPoint stored when the closure was built.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure21 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the target instance is taken from args[0]; slot 0 of state is skipped.
        return DeploymentConfigServiceImpl.updateServices_aroundBody20((DeploymentConfigServiceImpl)args[0], (List)state[1], (Date)state[2], (JoinPoint)state[3]);
    }
}
