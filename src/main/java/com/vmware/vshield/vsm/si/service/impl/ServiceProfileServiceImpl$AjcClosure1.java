/*
 * Holds the arguments of a profile creation so around advice can replay it; run calls
 * create_aroundBody0 and returns its result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure1 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All three values, the service in slot 0 included, come from the stored state, and run's
        // own args are not read.
        return ServiceProfileServiceImpl.create_aroundBody0((ServiceProfileServiceImpl) state[0], (ServiceProfile) state[1], (JoinPoint) state[2]);
    }
}
