/*
 * AspectJ AroundClosure that, when advice proceeds, calls get_aroundBody16 with a String key and
 * returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure17 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver, string and join point are read from captured state slots 0, 1 and 2, and
        // run's args are not used.
        return SecurityTagServiceImpl.get_aroundBody16((SecurityTagServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
