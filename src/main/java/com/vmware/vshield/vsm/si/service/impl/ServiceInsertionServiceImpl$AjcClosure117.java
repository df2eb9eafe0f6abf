/*
 * Defers one addUsedBy call that takes two String arguments, held at state[1] and state[2] in call
 * order after the target; the join point follows at state[3].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure117 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.addUsedBy_aroundBody116((ServiceInsertionServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // Returns null because the body is void.
        return null;
    }
}
