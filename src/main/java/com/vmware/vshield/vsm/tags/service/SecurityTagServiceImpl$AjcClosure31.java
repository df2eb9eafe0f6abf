/*
 * AspectJ AroundClosure that, when advice proceeds, calls list_aroundBody30 and returns its
 * result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure31 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two state slots are used here: slot 0 holds the receiver and slot 1 holds the join
        // point.
        return SecurityTagServiceImpl.list_aroundBody30((SecurityTagServiceImpl)state[0], (JoinPoint)state[1]);
    }
}
