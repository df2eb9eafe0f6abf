/*
 * Replays a saved save call for a SecurityGroupDto through save_aroundBody20 when the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure21 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the group DTO and state[2] is the JoinPoint
        // handed to the body.
        return SecurityGroupFacadeImpl.save_aroundBody20((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (JoinPoint) state[2]);
    }
}
