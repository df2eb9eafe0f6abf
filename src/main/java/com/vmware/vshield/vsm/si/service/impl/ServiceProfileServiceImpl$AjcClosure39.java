/*
 * Replays setStatus_aroundBody38 for around advice and returns null, as that body has no result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure39 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is taken from args[0]; state slots 1 to 4 still supply the string, the
        // runtime status, the second string and the join point.
        ServiceProfileServiceImpl.setStatus_aroundBody38((ServiceProfileServiceImpl) args[0], (String) state[1], (ServiceRuntimeStatus) state[2],
                (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
