/*
 * Around-advice closure resuming the getParentsIds body, with the receiver from run's args[0] and
 * a raw Collection from the captured state[1], returning the body's result as is.
 */
package com.vmware.vshield.vsm.container.services;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure49 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getParentsIds_aroundBody48((RelationshipManagerImpl) args[0], (Collection) state[1]);
        return ret;
    }

}
