/*
 * Around-advice closure resuming delete_aroundBody82, with the receiver from run's args[0], the
 * DomainObject from state[1] and the JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure83 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RelationshipManagerImpl.delete_aroundBody82((RelationshipManagerImpl) args[0], (DomainObject) state[1], (JoinPoint) state[2]);
        // The body has no result, so run yields null.
        return null;
    }

}
