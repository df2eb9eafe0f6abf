/*
 * AspectJ AroundClosure that, when advice proceeds, calls saveUniversalSecurityTag_aroundBody14
 * and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure15 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from args[0] of run, so callers must put it there, while the tag
        // and join point come from captured state slots 1 and 2.
        return SecurityTagServiceImpl.saveUniversalSecurityTag_aroundBody14((SecurityTagServiceImpl)args[0], (SecurityTag)state[1], (JoinPoint)state[2]);
    }
}
