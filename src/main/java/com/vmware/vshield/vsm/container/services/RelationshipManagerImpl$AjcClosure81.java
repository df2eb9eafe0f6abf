/*
 * Around-advice closure resuming delete_aroundBody80, with the receiver from the captured
 * state[0], the DomainObject from state[1] and the JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure81 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RelationshipManagerImpl.delete_aroundBody80((RelationshipManagerImpl) state[0], (DomainObject) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run yields null.
        return null;
    }

}
