/*
 * Runs saveLocalSecurityTag_aroundBody8 for the around advice, taking the target, the SecurityTag
 * and the JoinPoint from state slots 0 to 2 and returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure9 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.saveLocalSecurityTag_aroundBody8((SecurityTagServiceImpl) state[0], (SecurityTag) state[1], (JoinPoint) state[2]);
    }
}
