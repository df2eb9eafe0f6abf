/*
 * Replays setBinding_aroundBody28 for around advice; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure29 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All four arguments come from the stored state: the service in slot 0, the string in 1,
        // the binding in 2 and the join point in 3.
        ServiceProfileServiceImpl.setBinding_aroundBody28((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceProfileBinding) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
