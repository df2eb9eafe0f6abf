/*
 * Around-advice closure resuming bindToScope_aroundBody72 with a DomainObject from state[1] and a
 * JoinPoint from state[2], returning null.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure73 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The receiver comes from the captured state[0], and run's args are never read.
        RelationshipManagerImpl.bindToScope_aroundBody72((RelationshipManagerImpl) state[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return null;
    }

}
