/*
 * Around closure used by list(ObjectType) so the aspect can run the lookup of policies by action
 * category inside its transaction.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.model.ObjectType;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceHelper$AjcClosure11 extends AroundClosure { 

    public PolicyServiceHelper$AjcClosure11(Object[] _state) {
        super(_state);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        // State index 1 holds the category type that list stored there.
        return PolicyServiceHelper.list_aroundBody10((PolicyServiceHelper) _args[0],(ObjectType) state[1]);
    }
}
