/*
 * Replays the service's delete call through delete_aroundBody12 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure13 extends AroundClosure {

    public SecurityGroupServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 holds a boxed boolean, which Conversions.booleanValue unwraps before the call.
        SecurityGroupServiceImpl.delete_aroundBody12((SecurityGroupServiceImpl)state[0],(String)state[1],Conversions.booleanValue(state[2]),(JoinPoint)state[3]);
        // The body returns nothing, so null is handed back to the advice.
        return null;
    }
}
