/*
 * Around-advice closure resuming delete_aroundBody84, with the receiver from the captured
 * state[0], the DomainObject from state[1] and the JoinPoint from state[3].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure85 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The boolean flag is stored boxed in state[2] and unboxed for the call; nothing is
        // returned.
        RelationshipManagerImpl.delete_aroundBody84((RelationshipManagerImpl) state[0], (DomainObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
