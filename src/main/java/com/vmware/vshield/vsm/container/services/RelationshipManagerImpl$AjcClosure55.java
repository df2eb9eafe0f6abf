/*
 * Around-advice closure resuming the getAllDependentIds body, with the receiver from run's args[0]
 * and the String from the captured state[1], returning the body's result as is.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure55 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getAllDependentIds_aroundBody54((RelationshipManagerImpl) args[0], (String) state[1]);
        return ret;
    }

}
