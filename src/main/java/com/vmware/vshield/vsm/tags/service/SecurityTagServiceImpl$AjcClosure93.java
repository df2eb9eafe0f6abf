/*
 * Runs the void detachTagInternal_aroundBody92 with the target from run's args[0] and two Strings
 * and the JoinPoint from state, unboxing state[3] through Conversions.booleanValue. It returns
 * null because the body has no result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure93 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SecurityTagServiceImpl.detachTagInternal_aroundBody92((SecurityTagServiceImpl) args[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
