/*
 * Lets around advice run removeServices_aroundBody10 later: the constructor stores the captured
 * arguments as closure state and run unpacks them in order.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigServiceImpl$AjcClosure11 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 3 holds a boxed Boolean that Conversions.booleanValue unwraps; here the instance is
        // state[0], not args[0].
        return DeploymentConfigServiceImpl.removeServices_aroundBody10((DeploymentConfigServiceImpl)state[0], (List)state[1], (Date)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
