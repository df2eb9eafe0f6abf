/*
 * Holds the arguments of one applyTag call for the retry aspect. Running it moves control into the
 * transaction layer of the applyTag chain.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Referenced method 'applyTagTransactionalBody(IntermediateSecurityTagServiceImpl, String, VmIdHolder, boolean, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$ApplyTagRetryClosure extends AroundClosure {
    /**
     * The array order is fixed by applyTagRetryBody: service, tagId, holder, boxed checkPrimary,
     * join point.
     */
    public IntermediateSecurityTagServiceImpl$ApplyTagRetryClosure(Object[] state) {
        super(state);
    }

    /**
     * Casts each entry back to its parameter type and unboxes checkPrimary. It returns null
     * because the wrapped body returns nothing.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.applyTagTransactionalBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (VmIdHolder) state[2], Conversions.booleanValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
