/*
 * Lets the transaction aspect's around advice run doAddRelationship, taking the target from the
 * advice arguments and the action and group ids from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ActionSgRelationshipManager$AjcClosure9 extends AroundClosure {

    public Object run(Object[] _ajc_args) {
        Object[] _state = state;
        ActionSgRelationshipManager.doAddRelationship((ActionSgRelationshipManager) _ajc_args[0],
                (String) _state[1], (String) _state[2]);
        return null;
    }

    public ActionSgRelationshipManager$AjcClosure9(Object _args[]) {
        super(_args);
    }
}
