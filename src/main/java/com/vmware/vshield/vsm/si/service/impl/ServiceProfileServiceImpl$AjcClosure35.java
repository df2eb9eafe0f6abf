/*
 * Replays setStatus_aroundBody34 for around advice and returns null, since the body produces no
 * value.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure35 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Five state slots feed the call: the service in 0, a string in 1, the runtime status in
        // 2, a second string in 3 and the join point in 4.
        ServiceProfileServiceImpl.setStatus_aroundBody34((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceRuntimeStatus) state[2],
                (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
