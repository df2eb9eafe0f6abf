/*
 * Replays a saved delete call over a Collection plus a boolean through delete_aroundBody50.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure51 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the raw Collection, state[2] is the boxed
        // flag unboxed here, and state[3] is the JoinPoint.
        SecurityGroupFacadeImpl.delete_aroundBody50((SecurityGroupFacadeImpl) args[0], (Collection) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        // run returns null to fill its Object return type, because the body is void.
        return null;
    }
}
