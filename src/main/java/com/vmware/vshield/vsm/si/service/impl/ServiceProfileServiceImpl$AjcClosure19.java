/*
 * Replays update_aroundBody18 for around advice and, since that body returns nothing, hands null
 * back to the caller.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure19 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service, the string, the profile and the join point are all read from state slots 0
        // to 3; run's args are left untouched.
        ServiceProfileServiceImpl.update_aroundBody18((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceProfile) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
