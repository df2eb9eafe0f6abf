/*
 * AspectJ AroundClosure that, when advice proceeds, calls applyTagInternal_aroundBody52 with two
 * strings, a flag and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure53 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five state slots are read: the receiver from 0, the strings from 1 and 2, a boolean
        // unboxed from slot 3 by Conversions, and the join point from 4.
        SecurityTagServiceImpl.applyTagInternal_aroundBody52((SecurityTagServiceImpl)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        // The body is void, so null is returned.
        return null;
    }
}
