/*
 * Replays a saved saveBulk call through saveBulk_aroundBody36 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure37 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the group DTO and state[2] is the JoinPoint
        // passed through to the body.
        return SecurityGroupFacadeImpl.saveBulk_aroundBody36((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], (JoinPoint) state[2]);
    }
}
