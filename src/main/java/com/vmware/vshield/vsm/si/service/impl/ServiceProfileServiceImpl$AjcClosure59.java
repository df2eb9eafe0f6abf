/*
 * Wraps the applyRuleSet_aroundBody58 call as an AspectJ AroundClosure whose state holds the
 * target, a String and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure59 extends AroundClosure {
    public ServiceProfileServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target is taken from state[0], so the args array passed to run plays no part.
        ServiceProfileServiceImpl.applyRuleSet_aroundBody58((ServiceProfileServiceImpl) state[0],
                (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
