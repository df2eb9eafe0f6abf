/*
 * Lets around advice invoke removeServices_aroundBody12 through run, rebuilding its list, date,
 * boolean flag and JoinPoint from stored closure state.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigServiceImpl$AjcClosure13 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], so the object the advice passes to run becomes the
        // target; Conversions.booleanValue unboxes slot 3.
        return DeploymentConfigServiceImpl.removeServices_aroundBody12((DeploymentConfigServiceImpl)args[0], (List)state[1], (Date)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
