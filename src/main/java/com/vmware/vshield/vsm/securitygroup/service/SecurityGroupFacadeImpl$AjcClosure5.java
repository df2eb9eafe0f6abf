/*
 * Replays a saved createWithMembers call through createWithMembers_aroundBody4 when the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure5 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the DTO comes before the string in state[1] and state[2], unlike the create
        // closures; state[3] and state[4] are the two Sets and state[5] is the JoinPoint.
        return SecurityGroupFacadeImpl.createWithMembers_aroundBody4((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (String) state[2], (Set) state[3], (Set) state[4], (JoinPoint) state[5]);
    }
}
