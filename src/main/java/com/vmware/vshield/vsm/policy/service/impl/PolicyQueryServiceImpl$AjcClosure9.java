/*
 * Around closure that lets the aspect proceed into the getSecurityGroupsForPolicy body, passing
 * the instance, argument and join point from its captured state array.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure9 extends AroundClosure { 

    public PolicyQueryServiceImpl$AjcClosure9(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The instance here is state index 0, so the arguments passed to run are not read at all.
        return PolicyQueryServiceImpl.getSecurityGroupsForPolicy_aroundBody8((PolicyQueryServiceImpl) state[0],(String) state[1],(JoinPoint) state[2]);
    }
}
