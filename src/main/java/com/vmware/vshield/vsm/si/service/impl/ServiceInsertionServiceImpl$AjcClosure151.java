/*
 * Defers a getServiceInstanceTemplates call that takes its target from args[0] rather than
 * state[0], so advice can proceed on another instance; the String and join point come from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure151 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure151(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        return ServiceInsertionServiceImpl.getServiceInstanceTemplates_aroundBody150((ServiceInsertionServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
