/*
 * Around-advice closure resuming the String overload of getDependenciesByClass, with the receiver
 * from run's args[0], the String from state[1] and the Class from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure61 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getDependenciesByClass_aroundBody60((RelationshipManagerImpl) args[0], (String) state[1], (Class) state[2]);
        return ret;
    }

}
