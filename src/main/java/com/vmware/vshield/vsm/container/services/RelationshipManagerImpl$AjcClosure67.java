/*
 * Around-advice closure resuming save_aroundBody66 with a DomainObject from state[1] and a
 * JoinPoint from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure67 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The receiver comes from run's args[0], so the captured state[0] is not read here.
        Object ret = RelationshipManagerImpl.save_aroundBody66((RelationshipManagerImpl) args[0], (DomainObject) state[1], (JoinPoint) state[2]);
        return ret;
    }

}
