/*
 * Around closure through which the transaction aspect runs the recursive descendant lookup for one
 * policy id.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure7 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure7(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State index 1 holds the policy id the walk starts from.
        return PolicyServiceHelper.getChildrenPolicyIds_aroundBody6((PolicyServiceHelper) _args[0],(String) state[1]);
    }
}
