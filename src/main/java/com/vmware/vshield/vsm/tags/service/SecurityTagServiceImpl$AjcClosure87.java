/*
 * Runs the void detachTagUniversal_aroundBody86, reading the target, two Strings and the JoinPoint
 * from state slots 0 to 3 and ignoring run's args, then returns null.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure87 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SecurityTagServiceImpl.detachTagUniversal_aroundBody86((SecurityTagServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
