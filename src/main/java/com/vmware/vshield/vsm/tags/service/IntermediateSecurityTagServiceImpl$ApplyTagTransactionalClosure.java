/*
 * Holds the arguments of one applyTag call for Spring's transaction aspect. Running it, inside the
 * open transaction, moves control into the security-check layer.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Referenced method 'applyTagSecuredBody(IntermediateSecurityTagServiceImpl, String, VmIdHolder, boolean, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$ApplyTagTransactionalClosure extends AroundClosure {
    /**
     * The array order is fixed by applyTagTransactionalBody: service, tagId, holder, boxed
     * checkPrimary, join point.
     */
    public IntermediateSecurityTagServiceImpl$ApplyTagTransactionalClosure(Object[] state) {
        super(state);
    }

    /**
     * Casts the entries back to their parameter types and calls the next layer. It returns null
     * because that layer is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.applyTagSecuredBody((IntermediateSecurityTagServiceImpl) _state[0],
                (String) state[1], (VmIdHolder) state[2], Conversions.booleanValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
