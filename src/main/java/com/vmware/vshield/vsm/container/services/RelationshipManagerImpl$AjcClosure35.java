/*
 * Around-advice closure resuming the DomainObject form of _isAncestor, with the receiver from
 * run's args[0] and both objects from the captured state[1] and state[2].
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RelationshipManagerImpl$AjcClosure35 extends AroundClosure {

    public RelationshipManagerImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The body returns a primitive boolean, so it is boxed before run can return it as an
        // Object.
        Object ret = Conversions.booleanObject(RelationshipManagerImpl._isAncestor_aroundBody34((RelationshipManagerImpl) args[0], (DomainObject) state[1], (DomainObject) state[2]));
        return ret;
    }

}
