/*
 * Around-advice closure resuming the two-String removeParentChild body, with the receiver from
 * run's args[0] and the Strings from state[1] and state[2].
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure5 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RelationshipManagerImpl.removeParentChild_aroundBody4((RelationshipManagerImpl) args[0], (String) state[1], (String) state[2]);
        // The body has no result, so run always yields null.
        return null;
    }

}
