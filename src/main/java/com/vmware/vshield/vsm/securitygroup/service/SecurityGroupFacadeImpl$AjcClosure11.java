/*
 * Replays a saved createWithDynamicMembersVersion2 call, which takes two Sets and a
 * DynamicMemberDto besides the group DTO, through its around body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure11 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] to state[6] give a string, the group DTO, a
        // string, two Sets and the DynamicMemberDto, and state[7] is the JoinPoint passed on to
        // the body.
        return SecurityGroupFacadeImpl.createWithDynamicMembersVersion2_aroundBody10((SecurityGroupFacadeImpl) args[0], (String) state[1], (SecurityGroupDto) state[2], (String) state[3], (Set) state[4], (Set) state[5], (DynamicMemberDto) state[6], (JoinPoint) state[7]);
    }
}
