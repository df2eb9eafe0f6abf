/*
 * Lets around advice invoke the getAllRuleCount body later and returns its result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure103 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service instance is taken from run's args[0] rather than from the stored state.
        return ServiceProfileServiceImpl.getAllRuleCount_aroundBody102((ServiceProfileServiceImpl) args[0]);
    }
}
