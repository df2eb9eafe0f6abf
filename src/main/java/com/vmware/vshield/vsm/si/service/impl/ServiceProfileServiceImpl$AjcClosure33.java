/*
 * Replays setBinding_aroundBody32 for around advice; as the body is void, run returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure33 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's args[0] instead of state slot 0; the string, the binding
        // and the join point come from slots 1 to 3.
        ServiceProfileServiceImpl.setBinding_aroundBody32((ServiceProfileServiceImpl) args[0], (String) state[1], (ServiceProfileBinding) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
