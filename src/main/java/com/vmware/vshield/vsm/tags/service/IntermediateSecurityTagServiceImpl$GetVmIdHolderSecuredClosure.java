/*
 * Holds the arguments of one getVmIdHolder call for VsmSecuredAspect. Running it validates the id,
 * loads the holder and returns it through the aspect.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'getVmIdHolderBody(IntermediateSecurityTagServiceImpl, String, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$GetVmIdHolderSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by getVmIdHolderSecuredBody: service, holder id, join point.
     */
    public IntermediateSecurityTagServiceImpl$GetVmIdHolderSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * Whatever the body returns, null included, is handed back unchanged.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        return IntermediateSecurityTagServiceImpl.getVmIdHolderBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
