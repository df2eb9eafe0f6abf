/*
 * An AspectJ around closure that runs save_aroundBody14 and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure15 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure15(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from slot 0 of run's argument array, and the Policy, string and
        // JoinPoint come from stored slots 1 to 3.
        return PolicyServiceImpl.save_aroundBody14((PolicyServiceImpl)state[0], (Policy)obj[1], (java.lang.String)obj[2], (JoinPoint)obj[3]);
    }
}
