/*
 * An AspectJ around-advice closure that runs list_aroundBody92 and returns its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure93 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The target service, the String and the JoinPoint are read from state slots 0, 1 and 2.
        return SecurityGroupServiceImpl.list_aroundBody92((SecurityGroupServiceImpl) state[0], (String) state[1],
                (JoinPoint) state[2]);
    }
}
