/*
 * Around-advice closure resuming the getParent body, with the receiver from run's args[0] and the
 * String from the captured state[1], returning the body's result as is.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure47 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getParent_aroundBody46((RelationshipManagerImpl) args[0], (String) state[1]);
        return ret;
    }

}
