/*
 * Around closure for another getAllActions body with the same String and ExecutionOrderCategory
 * parameters, differing in where it finds the instance.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure95 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure95(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The instance comes from the proceed arguments at index 0, while the String, category and
        // join point come from state indexes 1 to 3.
        return PolicyQueryServiceImpl.getAllActions_aroundBody94((PolicyQueryServiceImpl) _args[0],(String) state[1],(ExecutionOrderCategory) state[2],(JoinPoint) state[3]);
    }
}
