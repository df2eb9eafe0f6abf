/*
 * Around closure handed to the transaction aspect by getInternalSgMemberIds, and running it
 * executes the dependency-target lookup body.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure1 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure1(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The helper comes from the proceed arguments and the policy id collection from state
        // index 1.
        return PolicyServiceHelper.getInternalSgMemberIds_aroundBody0((PolicyServiceHelper) _args[0],(Collection) state[1]);
    }
}
