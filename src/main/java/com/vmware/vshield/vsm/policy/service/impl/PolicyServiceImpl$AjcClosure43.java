/*
 * An AspectJ around closure that runs getParent_aroundBody42 with the service, a string and the
 * JoinPoint from stored slots 0 to 2, and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure43 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure43(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        return PolicyServiceImpl.getParent_aroundBody42((PolicyServiceImpl)obj[0], (java.lang.String)obj[1], (JoinPoint)obj[2]);
    }
}
