/*
 * Replays a saved saveWithDynamicMembersInternal call through its around body when the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure41 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] to state[4] give the group DTO, two Sets and a
        // DynamicMemberDto. Unlike the Version2 closure, this one reads no JoinPoint from state.
        return SecurityGroupFacadeImpl.saveWithDynamicMembersInternal_aroundBody40((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (Set) state[2], (Set) state[3], (DynamicMemberDto) state[4]);
    }
}
