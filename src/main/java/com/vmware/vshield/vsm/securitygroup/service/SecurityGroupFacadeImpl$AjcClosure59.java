/*
 * Replays a saved removeMembers call, made of a string and a Set, through
 * removeMembers_aroundBody58.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure59 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This mirrors the addMembers closure: the facade comes from args[0], the string from
        // state[1], the Set from state[2] and the JoinPoint from state[3].
        SecurityGroupFacadeImpl.removeMembers_aroundBody58((SecurityGroupFacadeImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // run returns null, since the body returns no value.
        return null;
    }
}
