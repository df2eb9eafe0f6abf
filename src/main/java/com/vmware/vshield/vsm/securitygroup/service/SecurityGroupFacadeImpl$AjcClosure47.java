/*
 * Replays a saved delete call for one string key and a boolean through delete_aroundBody46.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure47 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the key, state[2] is the boxed flag and
        // state[3] is the JoinPoint.
        SecurityGroupFacadeImpl.delete_aroundBody46((SecurityGroupFacadeImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        // The body returns nothing, so run yields null to fill the Object return type of
        // AroundClosure.run.
        return null;
    }
}
