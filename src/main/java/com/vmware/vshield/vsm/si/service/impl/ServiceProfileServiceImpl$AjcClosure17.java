/*
 * Replays update_aroundBody16 for around advice; because that body is void, run returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure17 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 0 to 3 of the stored state supply the service, the string, the profile and the
        // join point, in that order.
        ServiceProfileServiceImpl.update_aroundBody16((ServiceProfileServiceImpl) state[0], (String) state[1], (ServiceProfile) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
