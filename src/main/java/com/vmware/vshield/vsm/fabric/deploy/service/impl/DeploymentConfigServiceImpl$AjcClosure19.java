/*
 * Holds the arguments of an updateServices_aroundBody18 call so around advice can run it later
 * through run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentConfigServiceImpl$AjcClosure19 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument, the instance included, is read from state in slot order 0 to 3; the args
        // passed to run are not used.
        return DeploymentConfigServiceImpl.updateServices_aroundBody18((DeploymentConfigServiceImpl)state[0], (List)state[1], (Date)state[2], (JoinPoint)state[3]);
    }
}
