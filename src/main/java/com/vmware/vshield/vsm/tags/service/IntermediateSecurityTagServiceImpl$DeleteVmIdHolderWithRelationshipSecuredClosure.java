/*
 * Holds the arguments of one deleteVmIdHolderWithRelationship call for VsmSecuredAspect. Running
 * it reaches the body that detaches every tag from the holder.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'deleteVmIdHolderWithRelationshipBody(IntermediateSecurityTagServiceImpl, String, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by deleteVmIdHolderWithRelationshipSecuredBody: service, holder id,
     * join point.
     */
    public IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * Returns null because the wrapped body is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.deleteVmIdHolderWithRelationshipBody(
                (IntermediateSecurityTagServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
