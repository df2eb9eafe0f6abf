/*
 * An AspectJ around-advice closure that runs list_aroundBody94 and returns its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure95 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The target service comes from args[0] of this call, while the String and the JoinPoint
        // come from state slots 1 and 2.
        return SecurityGroupServiceImpl.list_aroundBody94((SecurityGroupServiceImpl) args[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
