/*
 * Replays a saved addMembers call, made of a string and a Set, through addMembers_aroundBody54.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure55 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] and state[2] are the string and the Set, and
        // state[3] is the JoinPoint.
        SecurityGroupFacadeImpl.addMembers_aroundBody54((SecurityGroupFacadeImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
