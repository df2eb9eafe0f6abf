/*
 * Around closure for a category-only getAllActions body that takes its instance from the arguments
 * passed when the aspect proceeds.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure99 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure99(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Only state indexes 1 and 2 are read here, and state index 0 is not used.
        return PolicyQueryServiceImpl.getAllActions_aroundBody98((PolicyQueryServiceImpl) _args[0],(ExecutionOrderCategory) state[1],(JoinPoint) state[2]);
    }
}
