/*
 * Replays clearSavedBindings_aroundBody118 for around advice; the call is void, so run returns
 * null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure119 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0]; the string and the join point come from state slots 1
        // and 2.
        ServiceProfileServiceImpl.clearSavedBindings_aroundBody118((ServiceProfileServiceImpl) args[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
