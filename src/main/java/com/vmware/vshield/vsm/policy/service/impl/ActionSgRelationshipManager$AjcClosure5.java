/*
 * Lets the transaction aspect's around advice run doGetSecurityGroupBindingsIds for the action id
 * in state slot 1, and returns the list of group ids as the advice result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class ActionSgRelationshipManager$AjcClosure5 extends AroundClosure {

    public Object run(Object[] _ajc_args) {
        Object[] _state = state;
        List obj = ActionSgRelationshipManager.doGetSecurityGroupBindingsIds((ActionSgRelationshipManager) _ajc_args[0], (String) _state[1]);
        return obj;
    }

    public ActionSgRelationshipManager$AjcClosure5(Object _args[]) {
        super(_args);
    }
}
