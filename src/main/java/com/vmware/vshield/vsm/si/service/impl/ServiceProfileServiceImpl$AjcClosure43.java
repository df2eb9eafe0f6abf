/*
 * Wraps the getOldBinding_aroundBody42 call as an AspectJ AroundClosure so advice can run it with
 * a saved String argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure43 extends AroundClosure{
    public ServiceProfileServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from run's args[0], the String from saved state[1].
        return ServiceProfileServiceImpl.getOldBinding_aroundBody42((ServiceProfileServiceImpl) args[0], (String) state[1]);
    }
}
