/*
 * Replays updateProfile for around advice; run returns null because the body has no result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure23 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0]; state slots 1 and 2 supply the string and the profile,
        // and no join point is passed.
        ServiceProfileServiceImpl.updateProfile_aroundBody22((ServiceProfileServiceImpl) args[0], (String) state[1], (ServiceProfile) state[2]);
        return null;
    }
}
