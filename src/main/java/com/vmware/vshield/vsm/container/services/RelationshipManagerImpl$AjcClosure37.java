/*
 * Around-advice closure resuming the String form of isAncestor, with the receiver from run's
 * args[0] and the two ids from the captured state[1] and state[2]; the boolean result is boxed.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure37 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = Conversions.booleanObject(RelationshipManagerImpl.isAncestor_aroundBody36((RelationshipManagerImpl) args[0], (String) state[1], (String) state[2]));
        return ret;
    }

}
