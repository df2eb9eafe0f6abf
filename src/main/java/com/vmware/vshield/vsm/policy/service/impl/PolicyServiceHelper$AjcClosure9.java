/*
 * Around closure for the body that builds a descendant map for a list of policy ids from all
 * parent-child relationships.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure9 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure9(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State index 1 holds the list passed to getChildrenPolicyIdsForAllPolicies.
        return PolicyServiceHelper.getChildrenPolicyIdsForAllPolicies_aroundBody8((PolicyServiceHelper) _args[0],(List) state[1]);
    }
}
