/*
 * AspectJ AroundClosure that, when advice proceeds, calls deleteUniversalSecurityTag_aroundBody28
 * with a tag, a flag and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure29 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the tag, the boolean unboxed from slot 2
        // and the join point from slot 3 come from captured state.
        SecurityTagServiceImpl.deleteUniversalSecurityTag_aroundBody28((SecurityTagServiceImpl)args[0], (SecurityTag)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
        // The body is void, so null stands in for run's Object result.
        return null;
    }
}
