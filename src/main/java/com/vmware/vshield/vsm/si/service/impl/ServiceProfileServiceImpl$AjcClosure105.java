/*
 * Replays an addToBinding call for around advice; the body returns nothing, so run always yields
 * null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure105 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0]; the string, the binding and the Boolean flag come from
        // state slots 1 to 3, in that order.
        ServiceProfileServiceImpl.addToBinding_aroundBody104((ServiceProfileServiceImpl) args[0], (String) state[1],
                (ServiceProfileBinding) state[2], (Boolean) state[3]);
        return null;
    }
}
