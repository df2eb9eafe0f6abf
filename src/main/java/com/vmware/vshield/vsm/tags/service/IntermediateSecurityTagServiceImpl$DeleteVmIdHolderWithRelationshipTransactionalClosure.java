/*
 * Holds the arguments of one deleteVmIdHolderWithRelationship call for Spring's transaction
 * aspect. Running it inside the transaction moves control into the security-check layer.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'deleteVmIdHolderWithRelationshipSecuredBody(IntermediateSecurityTagServiceImpl, String, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipTransactionalClosure extends AroundClosure {
    /**
     * The array order is fixed by deleteVmIdHolderWithRelationshipTransactionalBody: service,
     * holder id, join point.
     */
    public IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipTransactionalClosure(Object[] state) {
        super(state);
    }

    /**
     * Casts the entries back to their types and calls the secured layer. It returns null because
     * the layer is void.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        IntermediateSecurityTagServiceImpl.deleteVmIdHolderWithRelationshipSecuredBody(
                (IntermediateSecurityTagServiceImpl) _state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
