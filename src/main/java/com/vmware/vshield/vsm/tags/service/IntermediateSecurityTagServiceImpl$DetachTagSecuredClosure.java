/*
 * Holds the arguments of one detachTag call for VsmSecuredAspect. Running it is the innermost step
 * and reaches the plain detach logic.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Referenced method 'detachTagBody(IntermediateSecurityTagServiceImpl, String, VmIdHolder, boolean, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$DetachTagSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by detachTagSecuredBody: service, tagId, holder, boxed
     * checkPrimary, join point.
     */
    public IntermediateSecurityTagServiceImpl$DetachTagSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * Unboxes checkPrimary with Conversions.booleanValue to match the boxing done earlier. It
     * returns null because the target is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.detachTagBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (VmIdHolder) state[2], Conversions.booleanValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
