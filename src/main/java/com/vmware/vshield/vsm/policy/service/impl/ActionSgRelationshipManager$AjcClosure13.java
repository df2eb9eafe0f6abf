/*
 * Lets the transaction aspect's around advice run doGetSecurityGroupBindingsMap with the id list
 * from state slot 1, and hands the resulting map back as the advice's return value.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class ActionSgRelationshipManager$AjcClosure13 extends AroundClosure {

    public Object run(Object[] _ajc_args) {
        Object[] _state = state;
        Map obj = ActionSgRelationshipManager.doGetSecurityGroupBindingsMap((ActionSgRelationshipManager) _ajc_args[0], (List) _state[1]);
        return obj;
    }

    public ActionSgRelationshipManager$AjcClosure13(Object _args[]) {
        super(_args);
    }
}
