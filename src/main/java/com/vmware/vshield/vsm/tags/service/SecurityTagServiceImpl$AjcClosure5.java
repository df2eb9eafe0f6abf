/*
 * AspectJ AroundClosure that, when advice proceeds, calls createUniversalSecurityTag_aroundBody4
 * and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure5 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver, tag and join point are read from captured state slots 0, 1 and 2, so the
        // args passed to run are not used.
        return SecurityTagServiceImpl.createUniversalSecurityTag_aroundBody4((SecurityTagServiceImpl)state[0], (SecurityTag)state[1], (JoinPoint)state[2]);
    }
}
