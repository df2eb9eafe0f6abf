/*
 * Replays a saved saveWithDynamicMembersVersion2 call through
 * saveWithDynamicMembersVersion2_aroundBody32 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure33 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the DTO, state[2] and state[3] are two Sets
        // whose order the casts cannot check, state[4] is the DynamicMemberDto and state[5] is the
        // JoinPoint.
        return SecurityGroupFacadeImpl.saveWithDynamicMembersVersion2_aroundBody32((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (Set) state[2], (Set) state[3], (DynamicMemberDto) state[4], (JoinPoint) state[5]);
    }
}
