/*
 * Holds the saved arguments of a create call and, when the around advice proceeds, replays them
 * through create_aroundBody0.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure1 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target and all other arguments come from state, with state[4] unboxed from Boolean;
        // the slot order must match the order in which the array was filled.
        return SecurityGroupFacadeImpl.create_aroundBody0((SecurityGroupFacadeImpl) state[0], (String) state[1], (SecurityGroupDto) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
