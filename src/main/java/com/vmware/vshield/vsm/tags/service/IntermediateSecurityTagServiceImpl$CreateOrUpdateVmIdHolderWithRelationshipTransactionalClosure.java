/*
 * Holds the arguments of one createOrUpdateVmIdHolderWithRelationship call for Spring's
 * transaction aspect. Running it inside the transaction moves control into the security-check
 * layer, and from there to the body.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'createOrUpdateVmIdHolderWithRelationshipSecuredBody(IntermediateSecurityTagServiceImpl, VmIdHolder, List, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipTransactionalClosure extends AroundClosure {
    /**
     * The array order is fixed by createOrUpdateVmIdHolderWithRelationshipTransactionalBody:
     * service, holder, tag list, join point.
     */
    public IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipTransactionalClosure(
            Object[] state) {
        super(state);
    }

    /**
     * Casts the entries back to their types and calls the secured layer. It returns null because
     * that layer is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.createOrUpdateVmIdHolderWithRelationshipSecuredBody(
                (IntermediateSecurityTagServiceImpl) _state[0], (VmIdHolder) state[1], (List) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
