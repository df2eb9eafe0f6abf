/*
 * An AspectJ around closure that runs listAll_aroundBody30 with the service and JoinPoint from
 * stored slots 0 and 1, and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure31 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure31(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        return PolicyServiceImpl.listAll_aroundBody30((PolicyServiceImpl)obj[0], (JoinPoint)obj[1]);
    }
}
