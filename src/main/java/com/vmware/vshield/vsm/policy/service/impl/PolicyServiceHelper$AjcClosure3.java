/*
 * Around closure that lets the transaction aspect run the body mapping each policy id to its
 * internal security group id.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure3 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure3(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Reads the policy id collection that getInternalSgIdsForPolicies stored at state index 1.
        return PolicyServiceHelper.getInternalSgIdsForPolicies_aroundBody2((PolicyServiceHelper) _args[0],(Collection) state[1]);
    }
}
