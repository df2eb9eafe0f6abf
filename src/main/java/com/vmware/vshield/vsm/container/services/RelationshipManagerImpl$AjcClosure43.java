/*
 * Around-advice closure resuming the isDependency body, with the receiver from run's args[0] and
 * the two Strings from state[1] and state[2]; the boolean result is boxed for return.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure43 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ret = Conversions.booleanObject(RelationshipManagerImpl.isDependency_aroundBody42((RelationshipManagerImpl) args[0], (String) state[1], (String) state[2]));
        return ret;
    }

}
