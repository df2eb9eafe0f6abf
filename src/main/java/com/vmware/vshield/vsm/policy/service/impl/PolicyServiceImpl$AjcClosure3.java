/*
 * An AspectJ around closure that runs create_aroundBody2 and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure3 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure3(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument, and the Policy and string from stored slots 1 and
        // 2; no JoinPoint is passed here.
        return PolicyServiceImpl.create_aroundBody2((PolicyServiceImpl)state[0], (Policy)obj[1], (java.lang.String)obj[2]);
    }
}
