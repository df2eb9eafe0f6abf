/*
 * Replays delete_aroundBody26 for around advice and returns null, since that body yields nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure27 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is taken from args[0] instead of state slot 0; the string and the join point
        // come from slots 1 and 2.
        ServiceProfileServiceImpl.delete_aroundBody26((ServiceProfileServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
