/*
 * Around-advice closure resuming delete_aroundBody88, with the receiver from the captured
 * state[0], the DomainObject from state[1] and the JoinPoint from state[4].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure89 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The two boolean flags sit boxed in state[2] and state[3] and are unboxed in that order;
        // run yields null.
        RelationshipManagerImpl.delete_aroundBody88((RelationshipManagerImpl) state[0], (DomainObject) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }

}
