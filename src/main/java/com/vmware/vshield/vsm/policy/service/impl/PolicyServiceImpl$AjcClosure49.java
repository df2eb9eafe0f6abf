/*
 * An AspectJ around closure that runs getAncestors_aroundBody48 and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure49 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure49(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument array, while the string and JoinPoint come from
        // stored slots 1 and 2.
        return PolicyServiceImpl.getAncestors_aroundBody48((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (JoinPoint)obj[2]);
    }
}
