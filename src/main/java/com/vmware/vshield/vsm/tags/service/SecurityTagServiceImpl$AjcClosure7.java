/*
 * Runs createUniversalSecurityTag_aroundBody6 for the around advice, with the target taken from
 * run's args[0] and the SecurityTag and JoinPoint taken from the captured state, and passes the
 * result through unchanged.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure7 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.createUniversalSecurityTag_aroundBody6((SecurityTagServiceImpl) args[0], (SecurityTag) state[1], (JoinPoint) state[2]);
    }
}
