/*
 * Replays delete_aroundBody24 for around advice and returns null, as that body is void.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure25 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the string and the join point all come from state slots 0 to 2.
        ServiceProfileServiceImpl.delete_aroundBody24((ServiceProfileServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
