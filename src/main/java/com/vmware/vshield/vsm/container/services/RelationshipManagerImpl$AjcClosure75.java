/*
 * Around-advice closure resuming bindToScope_aroundBody74 with a DomainObject from state[1] and a
 * JoinPoint from state[2], returning null.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure75 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The receiver is taken from run's args[0] rather than from the captured state.
        RelationshipManagerImpl.bindToScope_aroundBody74((RelationshipManagerImpl) args[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return null;
    }

}
