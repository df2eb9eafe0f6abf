/*
 * AspectJ AroundClosure that, when advice proceeds, calls
 * getSTByNameWithUniversalCheck_aroundBody42 and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure43 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag in slot 2 is cast to Boolean and passed boxed, not unboxed, next to the
        // receiver in slot 0 and the join point in slot 3.
        return SecurityTagServiceImpl.getSTByNameWithUniversalCheck_aroundBody42((SecurityTagServiceImpl)state[0], (String)state[1], (Boolean)state[2], (JoinPoint)state[3]);
    }
}
