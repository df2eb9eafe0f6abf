/*
 * Around-advice closure resuming delete_aroundBody86, with the receiver from run's args[0], the
 * DomainObject from state[1] and the JoinPoint from state[3].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure87 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The boolean flag is stored boxed in state[2] and unboxed for the call; run yields null.
        RelationshipManagerImpl.delete_aroundBody86((RelationshipManagerImpl) args[0], (DomainObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
