/*
 * Replays a saved add call with two strings through add_aroundBody62.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure63 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; the two strings in state[1] and state[2] share a type, so
        // the casts do not check their order; state[3] is the JoinPoint.
        SecurityGroupFacadeImpl.add_aroundBody62((SecurityGroupFacadeImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
