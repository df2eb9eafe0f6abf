/*
 * Replays setStatus_aroundBody36 for around advice; the body is void, so run always returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure37 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument, the service included, is read from state slots 0 to 4: service, string,
        // runtime status, second string, join point.
        ServiceProfileServiceImpl.setStatus_aroundBody36((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceRuntimeStatus) state[2],
                (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
