/*
 * Around-advice closure resuming the removeParentChild body that takes a boolean flag, with the
 * receiver from run's args[0] and the Strings from state[1] and state[2].
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure7 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The flag is held boxed in state[3] and unboxed before the call, and the body returns
        // nothing, so run yields null.
        RelationshipManagerImpl.removeParentChild_aroundBody6((RelationshipManagerImpl) args[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]));
        return null;
    }

}
