/*
 * Defers a removeUsedBy call whose target comes from args[0], so advice can proceed on a different
 * instance; the two Strings and the join point come from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure125 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.removeUsedBy_aroundBody124((ServiceInsertionServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // null is returned because the body produces no value.
        return null;
    }
}
