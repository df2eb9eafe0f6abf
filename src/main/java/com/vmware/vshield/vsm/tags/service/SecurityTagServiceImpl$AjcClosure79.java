/*
 * Runs getTagsOnVM_aroundBody78 for the around advice, with the target from run's args[0] and the
 * String argument and JoinPoint from slots 1 and 2 of the captured state.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure79 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getTagsOnVM_aroundBody78((SecurityTagServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
