/*
 * Defers a call to getUpgradeSummary_aroundBody8 through an AroundClosure, keeping only the target
 * and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure9 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 0 is the target and slot 1 the JoinPoint; the run parameter is ignored.
        return UpgradeQueryServiceImpl.getUpgradeSummary_aroundBody8((UpgradeQueryServiceImpl)state[0], (JoinPoint)state[1]);
    }
}
