/*
 * An AspectJ around-advice closure that runs remove_aroundBody90, taking all six of its arguments
 * from the stored state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure91 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The positions must match the order in which the state was built. Slot 4 holds a boxed
        // flag, which Conversions.booleanValue turns back into a primitive boolean. The call's
        // result is discarded, so run returns null.
        SecurityGroupServiceImpl.remove_aroundBody90((SecurityGroupServiceImpl) state[0], (String) state[1],
                (Collection) state[2], (RelationshipType) state[3], Conversions.booleanValue(state[4]),
                (JoinPoint) state[5]);
        return null;
    }
}
