/*
 * Defers one removeUsedBy call: the target at state[0], two String arguments at state[1] and
 * state[2], and the join point at state[3] are passed to the body.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure123 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceInsertionServiceImpl.removeUsedBy_aroundBody122((ServiceInsertionServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
