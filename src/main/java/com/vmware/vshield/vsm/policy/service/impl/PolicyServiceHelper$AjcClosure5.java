/*
 * Around closure wrapping the body that collects the security group ids bound to an internal
 * security group.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure5 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure5(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State index 1 is the internal SG id passed to getSgBindingsOfInternalSg.
        return PolicyServiceHelper.getSgBindingsOfInternalSg_aroundBody4((PolicyServiceHelper) _args[0],(String) state[1]);
    }
}
