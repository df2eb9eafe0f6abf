/*
 * Replays a saved createBulk call through createBulk_aroundBody14 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure15 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the closure for createBulk_aroundBody16, this one reads the facade from state[0],
        // so every argument, including the JoinPoint in state[4], comes from the saved array.
        return SecurityGroupFacadeImpl.createBulk_aroundBody14((SecurityGroupFacadeImpl) state[0], (String) state[1], (SecurityGroupDto) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
