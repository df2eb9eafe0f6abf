/*
 * Replays a lookup by name for around advice, returning whatever getByName_aroundBody10 returns.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure11 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the name and the join point are all read from the stored state, slots 0 to
        // 2.
        return ServiceProfileServiceImpl.getByName_aroundBody10((ServiceProfileServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
