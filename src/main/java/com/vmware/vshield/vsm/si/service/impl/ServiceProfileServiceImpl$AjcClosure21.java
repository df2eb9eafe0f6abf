/*
 * Replays update_aroundBody20 for around advice; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure21 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike AjcClosure17 and AjcClosure19, this one takes the service from args[0]; the
        // string, the profile and the join point still come from state slots 1 to 3.
        ServiceProfileServiceImpl.update_aroundBody20((ServiceProfileServiceImpl) args[0], (String) state[1], (ServiceProfile) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
