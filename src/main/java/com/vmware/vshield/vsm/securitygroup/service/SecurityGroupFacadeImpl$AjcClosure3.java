/*
 * Replays a saved create call through create_aroundBody2 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure3 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This takes the same five arguments as the create_aroundBody0 closure, but the facade
        // comes from run's args[0]; state[4] is unboxed to the boolean parameter and state[5] is
        // the JoinPoint.
        return SecurityGroupFacadeImpl.create_aroundBody2((SecurityGroupFacadeImpl) args[0], (String) state[1], (SecurityGroupDto) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
