/*
 * Around closure for the getSecondarySecurityGroupIdMapForAction body, which receives the List
 * captured at state index 1.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure91 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure91(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The instance is taken from the proceed arguments, not from the state array.
        return PolicyQueryServiceImpl.getSecondarySecurityGroupIdMapForAction_aroundBody90((PolicyQueryServiceImpl) _args[0],(List) state[1]);
    }
}
