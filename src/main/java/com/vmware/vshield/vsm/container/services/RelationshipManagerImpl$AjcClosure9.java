/*
 * Around-advice closure resuming the addDependent body, with the receiver from run's args[0] and
 * the Strings from state[1] and state[2]; run returns null.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure9 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RelationshipManagerImpl.addDependent_aroundBody8((RelationshipManagerImpl) args[0], (String) state[1], (String) state[2]);
        return null;
    }

}
