/*
 * AspectJ AroundClosure that, when advice proceeds, calls applyTagUniversal_aroundBody50 with two
 * strings and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure51 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value comes from captured state: the receiver from slot 0, the strings from slots
        // 1 and 2, and the join point from slot 3.
        SecurityTagServiceImpl.applyTagUniversal_aroundBody50((SecurityTagServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
