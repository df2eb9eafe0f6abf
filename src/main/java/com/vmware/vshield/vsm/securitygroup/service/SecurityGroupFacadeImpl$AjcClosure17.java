/*
 * Replays a saved createBulk call through createBulk_aroundBody16 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure17 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This takes the same arguments as the createBulk_aroundBody14 closure, but the facade
        // comes from run's args[0] instead of state[0]; state[4] holds the JoinPoint.
        return SecurityGroupFacadeImpl.createBulk_aroundBody16((SecurityGroupFacadeImpl) args[0], (String) state[1], (SecurityGroupDto) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
