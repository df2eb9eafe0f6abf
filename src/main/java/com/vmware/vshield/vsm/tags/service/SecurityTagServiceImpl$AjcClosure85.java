/*
 * Runs the void detachTagUniversal_aroundBody84 with the target from run's args[0] and two Strings
 * plus the JoinPoint from state slots 1 to 3, then returns null.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure85 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SecurityTagServiceImpl.detachTagUniversal_aroundBody84((SecurityTagServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
