/*
 * AspectJ AroundClosure that, when advice proceeds, calls deleteUniversalSecurityTag_aroundBody26
 * with a tag, a flag and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure27 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value comes from captured state: the receiver from slot 0, the tag from slot 1, a
        // boolean unboxed from slot 2 and the join point from slot 3.
        SecurityTagServiceImpl.deleteUniversalSecurityTag_aroundBody26((SecurityTagServiceImpl)state[0], (SecurityTag)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
        // The body is void, so null stands in for run's Object result.
        return null;
    }
}
