/*
 * Holds a profile creation's arguments for around advice; run calls create_aroundBody2 and returns
 * its result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure3 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the profile and the join point come from state slots 0 to 2, never from
        // run's args.
        return ServiceProfileServiceImpl.create_aroundBody2((ServiceProfileServiceImpl) state[0], (ServiceProfile) state[1], (JoinPoint) state[2]);
    }
}
