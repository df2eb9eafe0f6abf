/*
 * Replays a saved remove call with two strings through remove_aroundBody66.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure67 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] and state[2] are the two strings in call order,
        // and state[3] is the JoinPoint.
        SecurityGroupFacadeImpl.remove_aroundBody66((SecurityGroupFacadeImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // run returns null, because the body is void.
        return null;
    }
}
