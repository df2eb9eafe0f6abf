/*
 * Around-advice closure resuming the DomainObject overload of getDependenciesByClass, with the
 * receiver from run's args[0], the DomainObject from state[1] and the Class from state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure63 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getDependenciesByClass_aroundBody62((RelationshipManagerImpl) args[0], (DomainObject) state[1], (Class) state[2]);
        return ret;
    }

}
