/*
 * AspectJ AroundClosure that, when advice proceeds, calls createLocalSecurityTag_aroundBody2 and
 * returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure3 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from args[0] of run, so callers must put it there, while the tag
        // and join point come from captured state slots 1 and 2.
        return SecurityTagServiceImpl.createLocalSecurityTag_aroundBody2((SecurityTagServiceImpl)args[0], (SecurityTag)state[1], (JoinPoint)state[2]);
    }
}
