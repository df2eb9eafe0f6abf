/*
 * Replays getServiceProfileName for around advice and passes its result straight back.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure125 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is taken from args[0]; the string argument comes from state slot 1.
        return ServiceProfileServiceImpl.getServiceProfileName_aroundBody124((ServiceProfileServiceImpl) args[0], (String) state[1]);
    }
}
