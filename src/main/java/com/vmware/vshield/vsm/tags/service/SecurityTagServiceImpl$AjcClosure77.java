/*
 * Runs getTagsOnVM_aroundBody76 for the around advice, reading the target, the String argument and
 * the JoinPoint from the captured state; run's own args are not used.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure77 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getTagsOnVM_aroundBody76((SecurityTagServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
