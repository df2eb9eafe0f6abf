/*
 * An AspectJ around closure that runs listAll_aroundBody32 and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure33 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure33(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument, while the JoinPoint still comes from stored slot
        // 1.
        return PolicyServiceImpl.listAll_aroundBody32((PolicyServiceImpl)state[0], (JoinPoint)obj[1]);
    }
}
