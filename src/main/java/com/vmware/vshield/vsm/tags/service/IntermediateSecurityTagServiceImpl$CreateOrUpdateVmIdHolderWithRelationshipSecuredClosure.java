/*
 * Holds the arguments of one createOrUpdateVmIdHolderWithRelationship call for VsmSecuredAspect.
 * Running it reaches the plain body that creates or finds the holder and synchronises its tags.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'createOrUpdateVmIdHolderWithRelationshipBody(IntermediateSecurityTagServiceImpl, VmIdHolder, List, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by createOrUpdateVmIdHolderWithRelationshipSecuredBody: service,
     * holder, tag list, join point.
     */
    public IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * The tag list is passed on as a raw List, without checking its element types. The method
     * returns null because the target is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.createOrUpdateVmIdHolderWithRelationshipBody(
                (IntermediateSecurityTagServiceImpl) state[0], (VmIdHolder) state[1], (List) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
