/*
 * Replays updateBinding_aroundBody40 for around advice and returns its result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure41 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's args[0]; the string and the binding come from state slots 1
        // and 2.
        return ServiceProfileServiceImpl.updateBinding_aroundBody40((ServiceProfileServiceImpl) args[0], (String) state[1],
                (ServiceProfileBinding) state[2]);
    }
}
