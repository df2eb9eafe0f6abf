/*
 * Around-advice closure that resumes the getDependencies body, taking the receiver from run's
 * args[0] and the single String argument from the captured state[1].
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure33 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = RelationshipManagerImpl.getDependencies_aroundBody32((RelationshipManagerImpl) args[0], (String) state[1]);
        return ret;
    }

}
