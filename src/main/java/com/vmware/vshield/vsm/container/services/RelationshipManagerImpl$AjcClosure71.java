/*
 * Around-advice closure resuming update_aroundBody70 with a DomainObject from state[1] and a
 * JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure71 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The receiver is taken from run's args[0], so the captured state[0] plays no part.
        Object ret = RelationshipManagerImpl.update_aroundBody70((RelationshipManagerImpl) args[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return ret;
    }

}
