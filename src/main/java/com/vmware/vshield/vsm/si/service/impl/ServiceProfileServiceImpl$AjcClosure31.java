/*
 * Replays setBinding_aroundBody30 for around advice and returns null, because that body has no
 * result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure31 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the string, the binding and the join point are unpacked from state slots 0
        // to 3, in that order.
        ServiceProfileServiceImpl.setBinding_aroundBody30((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceProfileBinding) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
