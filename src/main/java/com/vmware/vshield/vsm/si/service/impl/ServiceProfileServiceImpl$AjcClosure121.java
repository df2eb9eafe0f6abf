/*
 * Replays clearSavedBindings_aroundBody120 for around advice and returns null, as that body
 * returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure121 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument, the service in slot 0 included, is read from the stored state rather
        // than from run's args.
        ServiceProfileServiceImpl.clearSavedBindings_aroundBody120((ServiceProfileServiceImpl) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
