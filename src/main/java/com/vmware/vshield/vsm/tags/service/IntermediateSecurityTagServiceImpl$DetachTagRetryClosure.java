/*
 * Holds the arguments of one detachTag call for the retry aspect. Running it moves control into
 * the transaction layer of the detachTag chain.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Referenced method 'detachTagTransactionalBody(IntermediateSecurityTagServiceImpl, String, VmIdHolder, boolean, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$DetachTagRetryClosure extends AroundClosure {
    /**
     * The array order is fixed by detachTagRetryBody: service, tagId, holder, boxed checkPrimary,
     * join point.
     */
    public IntermediateSecurityTagServiceImpl$DetachTagRetryClosure(Object[] state) {
        super(state);
    }

    /**
     * Unboxes checkPrimary before the call. It returns null because the wrapped body returns
     * nothing.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.detachTagTransactionalBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (VmIdHolder) state[2], Conversions.booleanValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
