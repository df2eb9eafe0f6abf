/*
 * Defers an addUsedBy call in which the target is taken from the proceed arguments, while both
 * String arguments and the join point still come from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure121 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.addUsedBy_aroundBody120((ServiceInsertionServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // Nothing comes back from the void body, so advice proceeding here receives null.
        return null;
    }
}
