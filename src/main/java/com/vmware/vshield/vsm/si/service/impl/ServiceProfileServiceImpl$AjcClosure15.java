/*
 * Replays getByServiceInstance_aroundBody14 for around advice and returns its result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure15 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All three arguments are read from the stored state, with the service in slot 0 and the
        // join point in slot 2.
        return ServiceProfileServiceImpl.getByServiceInstance_aroundBody14((ServiceProfileServiceImpl) state[0], (String) state[1],
                (JoinPoint) state[2]);
    }
}
