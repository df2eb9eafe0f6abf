/*
 * Around-advice closure resuming save_aroundBody64 with a DomainObject from state[1] and a
 * JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure65 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unlike the args-based closures, the receiver comes from the captured state[0], and run's
        // args are never read.
        Object ret = RelationshipManagerImpl.save_aroundBody64((RelationshipManagerImpl) state[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return ret;
    }

}
