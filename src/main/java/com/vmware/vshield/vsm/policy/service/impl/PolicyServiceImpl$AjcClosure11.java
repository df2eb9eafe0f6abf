/*
 * An AspectJ around closure that runs save_aroundBody10 and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure11 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure11(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument, while the Policy and JoinPoint come from stored
        // slots 1 and 2; a wrong type in any slot fails the cast.
        return PolicyServiceImpl.save_aroundBody10((PolicyServiceImpl)state[0], (Policy)obj[1], (JoinPoint)obj[2]);
    }
}
