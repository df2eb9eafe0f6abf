/*
 * An AspectJ around-advice closure that runs get_aroundBody8 and returns its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure9 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Every argument comes from the stored state in a fixed order: the target service at 0,
        // the String at 1 and the JoinPoint at 2.
        return SecurityGroupServiceImpl.get_aroundBody8((SecurityGroupServiceImpl) state[0], (String) state[1],
                (JoinPoint) state[2]);
    }
}
