/*
 * Around closure that runs the getAllActions body taking a String and an ExecutionOrderCategory,
 * with the instance, both arguments and the join point all read from the captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure93 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure93(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State order is instance, String, category, join point, and the caller's array must match
        // it.
        return PolicyQueryServiceImpl.getAllActions_aroundBody92((PolicyQueryServiceImpl) state[0],(String) state[1],(ExecutionOrderCategory) state[2],(JoinPoint) state[3]);
    }
}
