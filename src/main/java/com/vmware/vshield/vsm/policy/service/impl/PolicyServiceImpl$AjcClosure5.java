/*
 * An AspectJ around closure that runs create_aroundBody4 using only the stored state array and
 * returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure5 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure5(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // Stored slots 0 to 4 must hold the service, a Policy, two strings and the JoinPoint, in
        // that order.
        return PolicyServiceImpl.create_aroundBody4((PolicyServiceImpl)obj[0], (Policy)obj[1], (java.lang.String)obj[2], (java.lang.String)obj[3], (JoinPoint)obj[4]);
    }
}
