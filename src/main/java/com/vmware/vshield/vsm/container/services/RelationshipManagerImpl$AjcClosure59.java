/*
 * Around-advice closure resuming the getDependentsByClass body, with the receiver from run's
 * args[0], a String from state[1] and a Class from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure59 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getDependentsByClass_aroundBody58((RelationshipManagerImpl) args[0], (String) state[1], (Class) state[2]);
        return ret;
    }

}
