/*
 * Replays saveServiceProfileBinding_aroundBody114 for around advice and returns null because the
 * body is void.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure115 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike AjcClosure117, this one takes the service from run's args[0]; the string, the
        // binding and the join point come from state slots 1 to 3.
        ServiceProfileServiceImpl.saveServiceProfileBinding_aroundBody114((ServiceProfileServiceImpl) args[0], (String) state[1],
                (ServiceProfileBinding) state[2], (JoinPoint) state[3]);
        return null;
    }
}
