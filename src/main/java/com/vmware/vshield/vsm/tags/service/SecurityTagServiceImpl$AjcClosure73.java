/*
 * Runs getVmCountForTags_aroundBody72, which takes only the target and a JoinPoint. It reads both
 * from the captured state and ignores run's args.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure73 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getVmCountForTags_aroundBody72((SecurityTagServiceImpl) state[0], (JoinPoint) state[1]);
    }
}
