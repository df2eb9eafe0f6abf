/*
 * Around closure for the getSecondarySecurityGroupIdsForAction body: run calls the static body
 * method with the String argument captured in the state array.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure89 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure89(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The instance comes from the proceed arguments at index 0, not from state index 0.
        return PolicyQueryServiceImpl.getSecondarySecurityGroupIdsForAction_aroundBody88((PolicyQueryServiceImpl) _args[0],(String) state[1]);
    }
}
