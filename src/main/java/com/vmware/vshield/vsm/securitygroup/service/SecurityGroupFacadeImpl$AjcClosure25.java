/*
 * Replays a saved two-argument save call, made of a group DTO and a boolean, through
 * save_aroundBody24.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure25 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] holds the flag boxed as an Object, so Conversions.booleanValue unboxes it
        // before the call; no JoinPoint is passed to this body.
        return SecurityGroupFacadeImpl.save_aroundBody24((SecurityGroupFacadeImpl) args[0], (SecurityGroupDto) state[1], Conversions.booleanValue(state[2]));
    }
}
