/*
 * Around closure for the getAllActions body that takes only an ExecutionOrderCategory, reading the
 * instance, category and join point from state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure97 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure97(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State indexes are instance, category and join point, and a mismatched array fails these
        // casts with ClassCastException.
        return PolicyQueryServiceImpl.getAllActions_aroundBody96((PolicyQueryServiceImpl) state[0],(ExecutionOrderCategory) state[1],(JoinPoint) state[2]);
    }
}
