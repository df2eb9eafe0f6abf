/*
 * Holds the arguments of one getVmIdHolder call for the read-only transaction aspect. Running it
 * moves control into the security layer and returns the loaded holder.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'getVmIdHolderSecuredBody(IntermediateSecurityTagServiceImpl, String, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$GetVmIdHolderTransactionalClosure extends AroundClosure {
    /**
     * The array order is fixed by getVmIdHolder: service, holder id, join point.
     */
    public IntermediateSecurityTagServiceImpl$GetVmIdHolderTransactionalClosure(Object[] state) {
        super(state);
    }

    /**
     * The holder from the secured layer becomes the transaction aspect's result, and the public
     * method casts it to VmIdHolder.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        return IntermediateSecurityTagServiceImpl.getVmIdHolderSecuredBody((IntermediateSecurityTagServiceImpl) _state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
