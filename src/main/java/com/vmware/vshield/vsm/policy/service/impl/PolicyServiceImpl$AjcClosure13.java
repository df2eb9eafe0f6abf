/*
 * An AspectJ around closure that runs save_aroundBody12 using only the stored state array and
 * returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure13 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure13(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // Stored slots 0 to 3 must hold the service, the Policy, a string and the JoinPoint, in
        // that order; run's own argument is ignored.
        return PolicyServiceImpl.save_aroundBody12((PolicyServiceImpl)obj[0], (Policy)obj[1], (java.lang.String)obj[2], (JoinPoint)obj[3]);
    }
}
