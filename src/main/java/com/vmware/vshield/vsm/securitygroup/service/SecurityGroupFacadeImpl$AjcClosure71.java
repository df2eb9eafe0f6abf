/*
 * Replays a saved addIfAbsent call with two strings through addIfAbsent_aroundBody70.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure71 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0], the strings from state[1] and state[2], and the JoinPoint
        // from state[3].
        SecurityGroupFacadeImpl.addIfAbsent_aroundBody70((SecurityGroupFacadeImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // run returns null, since addIfAbsent_aroundBody70 yields no value.
        return null;
    }
}
