/*
 * Replays a saved saveWithDynamicMembers call, made of a group DTO, two Sets and two
 * DynamicMemberDto values, through its around body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure31 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; the two DynamicMemberDto arguments sit in state[4] and
        // state[5] and must keep that order, since swapping them would still type-check. No
        // JoinPoint is passed.
        return SecurityGroupFacadeImpl.saveWithDynamicMembers_aroundBody30((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (Set) state[2], (Set) state[3], (DynamicMemberDto) state[4], (DynamicMemberDto) state[5]);
    }
}
