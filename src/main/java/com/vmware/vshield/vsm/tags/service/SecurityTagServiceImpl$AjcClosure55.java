/*
 * AspectJ AroundClosure that, when advice proceeds, calls applyTagInternal_aroundBody54 with two
 * strings, a flag and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure55 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], and the strings, the boolean unboxed from slot
        // 3 and the join point from slot 4 come from captured state.
        SecurityTagServiceImpl.applyTagInternal_aroundBody54((SecurityTagServiceImpl)args[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        // The body is void, so null is returned.
        return null;
    }
}
