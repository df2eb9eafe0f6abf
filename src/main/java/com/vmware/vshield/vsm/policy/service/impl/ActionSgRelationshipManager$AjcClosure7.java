/*
 * Lets the transaction aspect's around advice run doGetActionBindings for the security group id in
 * state slot 1, and returns the bound actions as the advice result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class ActionSgRelationshipManager$AjcClosure7 extends AroundClosure {

    public Object run(Object[] _ajc_args) {
        Object[] _state = state;
        List obj = ActionSgRelationshipManager.doGetActionBindings((ActionSgRelationshipManager) _ajc_args[0], (String) _state[1]);
        return obj;
    }

    public ActionSgRelationshipManager$AjcClosure7(Object _args[]) {
        super(_args);
    }
}
