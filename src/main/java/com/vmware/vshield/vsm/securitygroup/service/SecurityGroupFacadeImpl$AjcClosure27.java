/*
 * Replays a saved saveWithMembers call, made of a group DTO plus two Sets, through
 * saveWithMembers_aroundBody26 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure27 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] to state[3] are the DTO and the two Sets in
        // parameter order, and state[4] is the JoinPoint.
        return SecurityGroupFacadeImpl.saveWithMembers_aroundBody26((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (Set) state[2], (Set) state[3], (JoinPoint) state[4]);
    }
}
