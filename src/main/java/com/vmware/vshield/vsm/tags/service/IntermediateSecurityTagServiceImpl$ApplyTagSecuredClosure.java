/*
 * Holds the arguments of one applyTag call for VsmSecuredAspect. Running it is the innermost step
 * of the chain and reaches the plain tagging logic.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Referenced method 'applyTagBody(IntermediateSecurityTagServiceImpl, String, VmIdHolder, boolean, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$ApplyTagSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by applyTagSecuredBody: service, tagId, holder, boxed checkPrimary,
     * join point.
     */
    public IntermediateSecurityTagServiceImpl$ApplyTagSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * Unboxes checkPrimary with Conversions.booleanValue, which matches the boxing done when the
     * array was built. It returns null because the target is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.applyTagBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (VmIdHolder) state[2], Conversions.booleanValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
