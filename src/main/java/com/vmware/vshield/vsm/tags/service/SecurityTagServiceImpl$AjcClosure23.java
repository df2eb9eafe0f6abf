/*
 * AspectJ AroundClosure that, when advice proceeds, calls deleteLocalSecurityTag_aroundBody22 with
 * a tag, a flag and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure23 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value comes from captured state: the receiver from slot 0, the tag from slot 1, a
        // boolean unboxed from slot 2 and the join point from slot 3.
        SecurityTagServiceImpl.deleteLocalSecurityTag_aroundBody22((SecurityTagServiceImpl)state[0], (SecurityTag)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
        // The body is void, so null stands in for run's Object result.
        return null;
    }
}
