/*
 * Replays saveServiceProfileBinding_aroundBody116 for around advice, returning null since that
 * body has no result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure117 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All four values, the service included, come from the stored state in slots 0 to 3, so
        // run's args array has no effect here.
        ServiceProfileServiceImpl.saveServiceProfileBinding_aroundBody116((ServiceProfileServiceImpl) state[0], (String) state[1],
                (ServiceProfileBinding) state[2], (JoinPoint) state[3]);
        return null;
    }
}
