/*
 * Holds a deferred call to getUpgradeStatusSummary_aroundBody10 in an AroundClosure, storing the
 * target, two Strings and a JoinPoint in the inherited state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure11 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Reads state slots 0 to 3 in order and ignores the run parameter, so a wrong slot order
        // fails here with a ClassCastException.
        return UpgradeQueryServiceImpl.getUpgradeStatusSummary_aroundBody10((UpgradeQueryServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
