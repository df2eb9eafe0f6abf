/*
 * Replays getStatefulRulesForProfile for around advice, returning the body's result as it is.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure123 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0] and the single string argument comes from state slot 1.
        return ServiceProfileServiceImpl.getStatefulRulesForProfile_aroundBody122((ServiceProfileServiceImpl) args[0], (String) state[1]);
    }
}
