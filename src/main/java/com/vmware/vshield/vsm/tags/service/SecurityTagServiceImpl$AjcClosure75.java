/*
 * Runs getVmCountForTags_aroundBody74, which takes only the target and a JoinPoint. The target
 * comes from run's args[0] and the JoinPoint from the captured state.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure75 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getVmCountForTags_aroundBody74((SecurityTagServiceImpl) args[0], (JoinPoint) state[1]);
    }
}
