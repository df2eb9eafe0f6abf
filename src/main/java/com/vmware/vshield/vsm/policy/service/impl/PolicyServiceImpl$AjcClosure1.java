/*
 * An AspectJ around closure that, when run, calls init_aroundBody0 with the service and join point
 * held in the stored state array, then returns null.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure1 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure1(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        PolicyServiceImpl.init_aroundBody0((PolicyServiceImpl)obj[0], (JoinPoint)obj[1]);
        return null;
    }
}
