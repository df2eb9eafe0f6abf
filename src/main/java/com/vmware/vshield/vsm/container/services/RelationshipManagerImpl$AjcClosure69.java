/*
 * Around-advice closure resuming update_aroundBody68 with a DomainObject from state[1] and a
 * JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure69 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The receiver is read from the captured state[0], not from run's args, which go unused.
        Object ret = RelationshipManagerImpl.update_aroundBody68((RelationshipManagerImpl) state[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return ret;
    }

}
