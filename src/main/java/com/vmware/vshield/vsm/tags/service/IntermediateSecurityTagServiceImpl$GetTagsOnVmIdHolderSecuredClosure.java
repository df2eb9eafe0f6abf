/*
 * Holds the arguments of one getTagsOnVmIdHolder call for VsmSecuredAspect. Running it performs
 * the relationship lookup and hands the tag list back up through the aspect.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Referenced method 'getTagsOnVmIdHolderBody(IntermediateSecurityTagServiceImpl, String, JoinPoint)'
public class IntermediateSecurityTagServiceImpl$GetTagsOnVmIdHolderSecuredClosure extends AroundClosure {
    /**
     * The array order is fixed by getTagsOnVmIdHolderSecuredBody: service, holder id, join point.
     */
    public IntermediateSecurityTagServiceImpl$GetTagsOnVmIdHolderSecuredClosure(Object[] state) {
        super(state);
    }

    /**
     * Unlike the void closures, this passes the body's list on as its own result.
     */
    public Object run(Object[] _state) {
        Object[] state = super.state;
        return IntermediateSecurityTagServiceImpl.getTagsOnVmIdHolderBody((IntermediateSecurityTagServiceImpl) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
