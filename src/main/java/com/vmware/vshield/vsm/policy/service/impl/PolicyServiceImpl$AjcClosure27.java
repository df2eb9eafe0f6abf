/*
 * An AspectJ around closure that runs list_aroundBody26 with the service, a string and the
 * JoinPoint from stored slots 0 to 2, and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure27 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure27(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        return PolicyServiceImpl.list_aroundBody26((PolicyServiceImpl)obj[0], (java.lang.String)obj[1], (JoinPoint)obj[2]);
    }
}
