/*
 * Wraps a call to ActionSgRelationshipManager.doBindActionToSecurityGroups so that the transaction
 * aspect's around advice can run it, with the call's arguments carried in the captured state
 * array.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.PolicyAction;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class ActionSgRelationshipManager$AjcClosure1 extends AroundClosure {

    public Object run(Object[] _ajc_args) {
        Object[] _state = state;
        // The target object comes from the advice's argument array, while the action and the id
        // collection come from state slots 1 and 2.
        ActionSgRelationshipManager.doBindActionToSecurityGroups((ActionSgRelationshipManager) _ajc_args[0], (PolicyAction) _state[1],
                (Collection) _state[2]);
        return null;
    }

    public ActionSgRelationshipManager$AjcClosure1(Object _args[]) {
        super(_args);
    }
}
